package com.garvevex.cwc15;

/**
 * Moves the pager to match the tab that was chosen. The other two callbacks do nothing.
 */
class FixturesTabListener implements com.actionbarsherlock.app.ActionBar.TabListener{

	final Fixtures fixtures;

	FixturesTabListener(Fixtures fixtures){
		super();
		this.fixtures = fixtures;
	}

	@Override
	public void onTabUnselected(com.actionbarsherlock.app.ActionBar.Tab tab, android.support.v4.app.FragmentTransaction transaction) {}

	@Override
	public void onTabSelected(com.actionbarsherlock.app.ActionBar.Tab tab, android.support.v4.app.FragmentTransaction transaction) {
		// The tab's getPosition() value is used as the page index, so tab order must match page order.
		fixtures.viewPager.setCurrentItem(tab.getPosition());		
	}

	@Override
	public void onTabReselected(com.actionbarsherlock.app.ActionBar.Tab tab, android.support.v4.app.FragmentTransaction transaction) {}
	
}
