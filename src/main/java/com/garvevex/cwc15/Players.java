/*
 * Shows one team's players in a grid. The team label arrives as the "team" string extra of the
 * starting intent, becomes the action bar title, and selects a hard-coded roster in loadTeam.
 * loadTeam fills the shared playerNames and imageIds fields. populateGrid then builds one
 * placeholder item per name and hands that list to a fresh PlayerAdapter on the grid. The action
 * bar gets a Schedule button and an overflow submenu whose four numbered entries go to a
 * MenuActions helper, and an AdBanner is loaded into the layout's ad container at the end of
 * onCreate.
 */
package com.garvevex.cwc15;

import android.os.Bundle;
import android.text.Html;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

import java.util.ArrayList;

/**
 * Extends the ActionBarSherlock fragment activity, so getSupportActionBar and the
 * com.actionbarsherlock menu and item types are used throughout instead of the platform ones.
 */
public class Players extends com.actionbarsherlock.app.SherlockFragmentActivity
{
	/**
	 * Assigned in onCreate after setContentView; populateGrid calls setAdapter on it, so it must
	 * be set before that call.
	 */
	GridView gridView;
	/**
	 * Drawable resource ids filled by loadTeam in player order; positions without a team-specific
	 * drawable get R.drawable.no_image.
	 */
	ArrayList<Integer> imageIds = new ArrayList<Integer>();

	/**
	 * Cleared and refilled by loadTeam; its size alone decides how many grid items populateGrid
	 * creates.
	 */
	ArrayList<String> playerNames = new ArrayList<String>();
	/**
	 * Replaced with a new instance on every populateGrid call.
	 */
	private PlayerAdapter adapter;
	/**
	 * Raw list of plain Object entries, one per name; the entries carry no data, and only their
	 * count is set in this class.
	 */
	ArrayList items = new ArrayList();
/**
 * Value of the "team" extra, used both as the action bar title and as the key loadTeam compares
 * against.
 */
String teamName;
com.actionbarsherlock.app.ActionBar actionBar;

  /**
   * Created during field initialization with this activity, before onCreate runs; the options
   * handler forwards the four numbered overflow items to it.
   */
  MenuActions menuHandler = new MenuActions(this);

	/**
	 * Adds two always-visible action bar buttons: Schedule with the launcher icon, and an overflow
	 * icon that opens the Share, Rate It, Feedback and More Apps entries.
	 */
	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu)
	{
		// A submenu with no entries of its own serves as an action bar button; its item has none
		// of the ids handled below, so tapping it only makes onOptionsItemSelected return true.
		com.actionbarsherlock.view.MenuItem action = menu.addSubMenu("Schedule").getItem();
		action.setIcon(R.drawable.ic_launcher);
		action.setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		com.actionbarsherlock.view.SubMenu subMenu2 = menu.addSubMenu("Menu");
		// Ids 1 to 4 set here are the values onOptionsItemSelected compares against, so
		// renumbering one means changing the other; the titles are HTML so Html.fromHtml renders
		// them in white.
		subMenu2.add(0, 1, 0, Html.fromHtml("<font color='#ffffff'>Share</font>"));
		subMenu2.add(0, 2, 0, Html.fromHtml("<font color='#ffffff'>Rate It</font>"));
		subMenu2.add(0, 3, 0, Html.fromHtml("<font color='#ffffff'>Feedback</font>"));
		subMenu2.add(0, 4, 0, Html.fromHtml("<font color='#ffffff'>More Apps</font>"));
		// getItem on the submenu returns the item that opens it, so the overflow icon and
		// always-show flag go on the button itself rather than on its entries.
		action = subMenu2.getItem();
		action.setIcon(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark);
		action.setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		return super.onCreateOptionsMenu(menu);

	}

	/**
	 * Dispatches by item id to the MenuActions helper, using the ids assigned in
	 * onCreateOptionsMenu.
	 */
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item)
	{
 
			// Returning false for the home button reports it as unhandled so default processing
			// can take over. Every other item falls through to return true, including unmatched
			// ones like Schedule.
			if(item.getItemId() == android.R.id.home)
				return false;
			
			else if (item.getItemId() == 1)
				menuHandler.shareApp();
			
			else if (item.getItemId() == 2)
				menuHandler.rateApp();
			
			else if (item.getItemId() == 3)
				menuHandler.sendFeedback();
			
			else if (item.getItemId() == 4)
				menuHandler.showMoreApps();
		
		return true;
	}

	/**
	 * Rebuilds the name and image lists for one team by an exact, case-sensitive match on the full
	 * label, such as "Delhi - DD". The team must be non-null because equals is called on it. A
	 * label that matches no branch leaves both lists empty, so the grid shows nothing. In each
	 * branch, players with their own drawable come first and the no_image entries follow, so
	 * position i of imageIds goes with position i of playerNames.
	 */
	private void loadTeam(String team)
	{

		// Clearing first keeps a second call from appending one roster onto another.
		playerNames.clear();
		imageIds.clear();
		if (team.equals("Delhi - DD"))
		{
			// ****************Delhi******************************


			playerNames.add("JP Duminy");
			playerNames.add("Mohammed Shami");
			playerNames.add("Quinton de Kock");
			playerNames.add("Manoj Tiwary");
			playerNames.add("Kedar Jadhav");
			playerNames.add("Mayank Agarwal");
			playerNames.add("Shahbaz Nadeem");
			playerNames.add("Saurabh Tiwary");
			playerNames.add("Jayant Yadav");
			playerNames.add("Imran Tahir");
			playerNames.add("Nathan Coulter-Nile");
			playerNames.add("Angelo Mathews");
			playerNames.add("Yuvraj Singh");
			playerNames.add("Amit Mishra");
			playerNames.add("Jaidev Unadkat");
			playerNames.add("Gurinder Sandhu");
			playerNames.add("Shreyas Iyer");
			playerNames.add("CM Gautam");
			playerNames.add("Travis Head");

			playerNames.add("Srikar Bharat");
			playerNames.add("Albie Morkel");
			playerNames.add("Markus Stoinis");
			playerNames.add("Zaheer Khan");
			playerNames.add("KK Jiyas");
			playerNames.add("Domnic Joseph");

			// This branch adds 25 names. d1 to d11 cover the first eleven, and the next 14 entries
			// are no_image; for example, position 11 (Angelo Mathews) gets no_image.
			imageIds.add(R.drawable.d1);
			imageIds.add(R.drawable.d2);
			imageIds.add(R.drawable.d3);
			imageIds.add(R.drawable.d4);
			imageIds.add(R.drawable.d5);
			imageIds.add(R.drawable.d6);
			imageIds.add(R.drawable.d7);
			imageIds.add(R.drawable.d8);
			imageIds.add(R.drawable.d9);
			imageIds.add(R.drawable.d10);
			imageIds.add(R.drawable.d11);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);

		}
		else if (team.equals("Punjab - KXIP"))
		{
			// ****************Punjab************************************

			playerNames.add("Axar Patel");
			playerNames.add("Anureet Singh");
			playerNames.add("Beuran Hendricks");
			playerNames.add("David Miller");
			playerNames.add("George Bailey");
			playerNames.add("Glenn Maxwell");
			playerNames.add("GurkeeratMann Singh");
			playerNames.add("Karanveer Singh");
			playerNames.add("Manan Vohra");
			playerNames.add("Mitchell Johnson");
			playerNames.add("Parvinder Awana");
			playerNames.add("Rishi Dhawan");
			playerNames.add("Sandeep Sharma");
			playerNames.add("Shardul Thakur");
			playerNames.add("Shaun Marsh");
			playerNames.add("Shivam Sharma");
			playerNames.add("Thisara Perera");
			playerNames.add("Virender Sehwag");
			playerNames.add("Wriddhiman Saha");

			playerNames.add("Murali Vijay");
			playerNames.add("Nikhil Naik");
			playerNames.add("Yogesh Golwalkar");

			// kp1 to kp19 line up with the first 19 names, Axar Patel through Wriddhiman Saha;
			// names from Murali Vijay on fall into the no_image block.
			imageIds.add(R.drawable.kp1);
			imageIds.add(R.drawable.kp2);
			imageIds.add(R.drawable.kp3);
			imageIds.add(R.drawable.kp4);
			imageIds.add(R.drawable.kp5);
			imageIds.add(R.drawable.kp6);
			imageIds.add(R.drawable.kp7);
			imageIds.add(R.drawable.kp8);
			imageIds.add(R.drawable.kp9);
			imageIds.add(R.drawable.kp10);
			imageIds.add(R.drawable.kp11);
			imageIds.add(R.drawable.kp12);
			imageIds.add(R.drawable.kp13);
			imageIds.add(R.drawable.kp14);
			imageIds.add(R.drawable.kp15);
			imageIds.add(R.drawable.kp16);
			imageIds.add(R.drawable.kp17);
			imageIds.add(R.drawable.kp18);
			imageIds.add(R.drawable.kp19);
			
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
		}
		else if (team.equals("Kolkata - KKR"))
		{
			// ****************Kolkata******************************************

			playerNames.add("Gautam Gambhir");
			playerNames.add("Sunil Narine");
			playerNames.add("Robin Uthappa");
			playerNames.add("Piyush Chawla");
			playerNames.add("Yusuf Pathan");
			playerNames.add("ShakibAl Hasan");
			playerNames.add("Morne Morkel");
			playerNames.add("Umesh Yadav");
			playerNames.add("Manish Pandey");
			playerNames.add("Pat Cummins");
			playerNames.add("Ryanten Doeschate");
			playerNames.add("Suryakumar Yadav");
			playerNames.add("Andre Russell");
			playerNames.add("Veer Pratap Singh");
			playerNames.add("Kuldeep Yadav");
			playerNames.add("Brad Hogg");
			playerNames.add("Sumit Narwal");
			playerNames.add("Sheldon Jackson");

			playerNames.add("Aditya Garhwal");
			playerNames.add("KC Cariappa");
			playerNames.add("Vaibhav Rawal");
			playerNames.add("Azhar Mahmood");
			playerNames.add("Johan Botha");

			// kkr1 to kkr14 pair with Gautam Gambhir through Veer Pratap Singh; Kuldeep Yadav and
			// later names get no_image.
			imageIds.add(R.drawable.kkr1);
			imageIds.add(R.drawable.kkr2);
			imageIds.add(R.drawable.kkr3);
			imageIds.add(R.drawable.kkr4);
			imageIds.add(R.drawable.kkr5);
			imageIds.add(R.drawable.kkr6);
			imageIds.add(R.drawable.kkr7);
			imageIds.add(R.drawable.kkr8);
			imageIds.add(R.drawable.kkr9);
			imageIds.add(R.drawable.kkr10);
			imageIds.add(R.drawable.kkr11);
			imageIds.add(R.drawable.kkr12);
			imageIds.add(R.drawable.kkr13);
			imageIds.add(R.drawable.kkr14);
			
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);

		}
		else if (team.equals("Mumbai - MI"))
		{
			// ****************Mumbai******************************************

			playerNames.add("Rohit Sharma");
			playerNames.add("Lasith Malinga");
			playerNames.add("Kieron Pollard");
			playerNames.add("Ambati Rayudu");
			playerNames.add("Harbhajan Singh");
			playerNames.add("Corey Anderson");
			playerNames.add("Aditya Tare");
			playerNames.add("Jasprit Bumrah");
			playerNames.add("Josh Hazlewood");
			playerNames.add("Marchantde Lange");
			playerNames.add("Pawan Suyal");
			playerNames.add("Shreyas Gopal");
			playerNames.add("Lendl Simmons");
			playerNames.add("Aaron Finch");
			playerNames.add("Pragyan Ojha");
			playerNames.add("Mitchell Mc Clenaghan");
			playerNames.add("Abhimanyu Mithun");

			playerNames.add("Aiden Blizzard");
			playerNames.add("Akshay Wakhare");
			playerNames.add("Nitish Rana");
			playerNames.add("Siddhesh Lad");
			playerNames.add("Hardik Pandya");
			playerNames.add("Jagadeesha Suchitch");
			playerNames.add("Unmukt Chand");
			playerNames.add("Vinay Kumar");
			playerNames.add("Parthiv Patel");

			// m1 to m13 pair with Rohit Sharma through Lendl Simmons; Aaron Finch and later names
			// get no_image.
			imageIds.add(R.drawable.m1);
			imageIds.add(R.drawable.m2);
			imageIds.add(R.drawable.m3);
			imageIds.add(R.drawable.m4);
			imageIds.add(R.drawable.m5);
			imageIds.add(R.drawable.m6);
			imageIds.add(R.drawable.m7);
			imageIds.add(R.drawable.m8);
			imageIds.add(R.drawable.m9);
			imageIds.add(R.drawable.m10);
			imageIds.add(R.drawable.m11);
			imageIds.add(R.drawable.m12);
			imageIds.add(R.drawable.m13);
			
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);

		}
		else if (team.equals("Rajasthan - RR"))
		{
			// ****************Rajasthan******************************************
			playerNames.add("Shane Watson");
			playerNames.add("Stuart Binny");
			playerNames.add("James Faulkner");
			playerNames.add("Ajinkya Rahane");
			playerNames.add("Sanju Samson");
			playerNames.add("Steve Smith");
			playerNames.add("Rajat Bhatia");
			playerNames.add("Tim Southee");
			playerNames.add("Dhawal Kulkarni");
			playerNames.add("Abhishek Nayar");
			playerNames.add("Kane Richardson");
			playerNames.add("Ben Cutting");
			playerNames.add("Karun Nair");
			playerNames.add("Deepak Hooda");
			playerNames.add("Dishant Yagnik");
			playerNames.add("Vikramjeet Malik");
			playerNames.add("Ankit Sharma");
			playerNames.add("Rahul Tewatia");

			playerNames.add("Pravin Tambe");
			playerNames.add("Chris Morris");
			playerNames.add("Dinesh Salunkhe");
			playerNames.add("Juan Theron");
			playerNames.add("Pradeep Sahu");
			playerNames.add("Barinder Saran");
			playerNames.add("Sagar Trivedi");

			// rr1 to rr19 pair with Shane Watson through Pravin Tambe, so position 18 carries past
			// the first group of names; Chris Morris and later names get no_image.
			imageIds.add(R.drawable.rr1);
			imageIds.add(R.drawable.rr2);
			imageIds.add(R.drawable.rr3);
			imageIds.add(R.drawable.rr4);
			imageIds.add(R.drawable.rr5);
			imageIds.add(R.drawable.rr6);
			imageIds.add(R.drawable.rr7);
			imageIds.add(R.drawable.rr8);
			imageIds.add(R.drawable.rr9);
			imageIds.add(R.drawable.rr10);
			imageIds.add(R.drawable.rr11);
			imageIds.add(R.drawable.rr12);
			imageIds.add(R.drawable.rr13);
			imageIds.add(R.drawable.rr14);
			imageIds.add(R.drawable.rr15);
			imageIds.add(R.drawable.rr16);
			imageIds.add(R.drawable.rr17);
			imageIds.add(R.drawable.rr18);
			imageIds.add(R.drawable.rr19);
			
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);


		}

		else if (team.equals("Bangalore - RCB"))
		{
			// ****************Bangalore******************************************
			playerNames.add("Virat Kohli");
			playerNames.add("ABde Villiers");
			playerNames.add("Chris Gayle");
			playerNames.add("Mitchell Starc");
			playerNames.add("Nic Maddinson");
			playerNames.add("Varun Aaron");
			playerNames.add("Ashok Dinda");
			playerNames.add("Harshal Patel");
			playerNames.add("Vijay Zol");
			playerNames.add("Abu Nechim");
			playerNames.add("Sandeep Warrier");
			playerNames.add("Yogesh Takawale");
			playerNames.add("Yuzvendra Chahal");
			playerNames.add("Rilee Rossouw");

			playerNames.add("Iqbal Abdulla");
			playerNames.add("Manvinder Bisla");
			playerNames.add("Mandeep Singh");
			playerNames.add("Dinesh Karthik");
			playerNames.add("Subramaniam Badrinath");
			playerNames.add("Darren Sammy");
			playerNames.add("Sean Abbott");
			playerNames.add("Adam Milne");
			playerNames.add("David Wiese");
			playerNames.add("Sarfaraz Khan");
			playerNames.add("Jalaj Saxena");
			playerNames.add("Shishir Bhavane");

			// rrc1 to rrc14 pair with Virat Kohli through Rilee Rossouw; Iqbal Abdulla and later
			// names get no_image.
			imageIds.add(R.drawable.rrc1);
			imageIds.add(R.drawable.rrc2);
			imageIds.add(R.drawable.rrc3);
			imageIds.add(R.drawable.rrc4);
			imageIds.add(R.drawable.rrc5);
			imageIds.add(R.drawable.rrc6);
			imageIds.add(R.drawable.rrc7);
			imageIds.add(R.drawable.rrc8);
			imageIds.add(R.drawable.rrc9);
			imageIds.add(R.drawable.rrc10);
			imageIds.add(R.drawable.rrc11);
			imageIds.add(R.drawable.rrc12);
			imageIds.add(R.drawable.rrc13);
			imageIds.add(R.drawable.rrc14);
			
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);


		}
		else if (team.equals("Hyderabad - SH"))
		{
			// ****************Hyderabad******************************************
			playerNames.add("David Warner");
			playerNames.add("Shikhar Dhawan");
			playerNames.add("Dale Steyn");
			playerNames.add("Bhuvneshwar Kumar");
			playerNames.add("Ishant Sharma");
			playerNames.add("Moises Henriques");
			playerNames.add("Lokesh Rahul");
			playerNames.add("Parveez Rasool");
			playerNames.add("Naman Ojha");
			playerNames.add("Ashish Reddy");
			playerNames.add("Ricky Bhui");
			playerNames.add("Chama Milind");
			playerNames.add("Karn Sharma");
			playerNames.add("Kane Williamson");

			playerNames.add("Kevin Pietersen");
			playerNames.add("Eoin Morgan");
			playerNames.add("Ravi Bopara");
			playerNames.add("Laxmi Ratan Shukla");
			playerNames.add("Trent Boult");
			playerNames.add("Praveen Kumar");
			playerNames.add("Hanuma Vihari");
			playerNames.add("Prasanth Padmanabhan");
			playerNames.add("Siddarth Kaul");
			
			// sh1 to sh13 pair with David Warner through Karn Sharma, so Kane Williamson, at
			// position 13, is the first name to get no_image.
			imageIds.add(R.drawable.sh1);
			imageIds.add(R.drawable.sh2);
			imageIds.add(R.drawable.sh3);
			imageIds.add(R.drawable.sh4);
			imageIds.add(R.drawable.sh5);
			imageIds.add(R.drawable.sh6);
			imageIds.add(R.drawable.sh7);
			imageIds.add(R.drawable.sh8);
			imageIds.add(R.drawable.sh9);
			imageIds.add(R.drawable.sh10);
			imageIds.add(R.drawable.sh11);
			imageIds.add(R.drawable.sh12);
			imageIds.add(R.drawable.sh13);
			
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);





		}
		else if (team.equals("Chennai - CSK"))
		{
			// ****************Chennai******************************************
			playerNames.add("MS Dhoni");
			playerNames.add("Ashish Nehra");
			playerNames.add("Baba Aparajith");
			playerNames.add("Brendon Mc Cullum");
			playerNames.add("Dwayne Bravo");
			playerNames.add("Dwayne Smith");
			playerNames.add("Francoisdu Plessis");
			playerNames.add("Ishwar Pandey");
			playerNames.add("Matt Henry");
			playerNames.add("Mithun Manhas");
			playerNames.add("Mohit Sharma");
			playerNames.add("Pawan Negi");
			playerNames.add("Ravichandran Ashwin");
			playerNames.add("Ravindra Jadeja");
			playerNames.add("Samuel Badree");
			playerNames.add("Suresh Raina");
			playerNames.add("Ronit More");
			playerNames.add("Michael Hussey");

			playerNames.add("Rahul Sharma");
			playerNames.add("Kyle Abbott");
			playerNames.add("Ankush Bains");
			playerNames.add("Irfan Pathan");
			playerNames.add("Pratyush Singh");
			playerNames.add("Andrew Tye");
			playerNames.add("Eklavya Dwivedi ");

			// csk1 to csk17 pair with MS Dhoni through Ronit More; Michael Hussey and later names
			// get no_image.
			imageIds.add(R.drawable.csk1);
			imageIds.add(R.drawable.csk2);
			imageIds.add(R.drawable.csk3);
			imageIds.add(R.drawable.csk4);
			imageIds.add(R.drawable.csk5);
			imageIds.add(R.drawable.csk6);
			imageIds.add(R.drawable.csk7);
			imageIds.add(R.drawable.csk8);
			imageIds.add(R.drawable.csk9);
			imageIds.add(R.drawable.csk10);
			imageIds.add(R.drawable.csk11);
			imageIds.add(R.drawable.csk12);
			imageIds.add(R.drawable.csk13);
			imageIds.add(R.drawable.csk14);
			imageIds.add(R.drawable.csk15);
			imageIds.add(R.drawable.csk16);
			imageIds.add(R.drawable.csk17);
			
			
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);
			imageIds.add(R.drawable.no_image);


		}

	}

	// One grid cell per player of the loaded team.
	public void populateGrid()
	{
		// Clearing first makes a repeated call replace the item list rather than extend it; with
		// no team loaded, the loop runs zero times and the grid gets an empty adapter.
		items.clear();
		for (int i = 0; i < playerNames.size(); i++)
		{
			// Each entry is a bare Object; the only thing derived here is the entry count, which
			// equals playerNames.size().
			Object item = new Object();
			items.add(item);
		}

	
		// A new adapter is built over the same items list on each call, with the constant 1 as its
		// third argument, and setAdapter swaps it into the grid.
		adapter = new PlayerAdapter(this, items ,1);
		gridView.setAdapter(adapter);
	}

	/**
	 * Order matters here. setContentView must precede the findViewById lookups, and gridView must
	 * be set and loadTeam must fill playerNames before populateGrid reads them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);

		gridView = (GridView) findViewById(R.id.gridView1);

		// The starting intent must carry a "team" string extra. Without extras, getExtras returns
		// null, and a null team would make loadTeam's equals calls throw.
		teamName = getIntent().getExtras().getString("team");

		actionBar = getSupportActionBar();
		actionBar.setTitle(teamName);
		actionBar.setIcon(R.drawable.group_w);

		// Fills the name and image lists before populateGrid counts the names into grid items.
		loadTeam(teamName);
		populateGrid();
		RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.rl_addvertise);
		// AdBanner receives this activity and the rl_addvertise container, and loadAd is the last
		// step of onCreate.
		AdBanner adBanner = new AdBanner(this, adLayout);
		adBanner.loadAd();
	}

}
