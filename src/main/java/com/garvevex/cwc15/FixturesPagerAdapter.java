/*
 * Supplies the three pages of the fixtures pager. Page 0 is a MatchesFragment, page 1 a
 * SemiFinalsFragment and page 2 a FinalFragment, and each is built with the Fixtures activity.
 */
package com.garvevex.cwc15;

import android.support.v4.app.Fragment;

class FixturesPagerAdapter extends android.support.v4.app.FragmentPagerAdapter{
	
	final int pageCount;
	
	final Fixtures fixtures;

	public FixturesPagerAdapter(Fixtures fixtures, android.support.v4.app.FragmentManager fm) {
		super(fm);
		this.fixtures=fixtures;
		pageCount=3;
	}

    
	// returns the fragment shown on the given page
	@Override
    public Fragment getItem(int i) {
        com.actionbarsherlock.app.SherlockFragment fragment = null;
        
        // Any position other than 0, 1 or 2 returns null; getCount keeps the pager to those three.
        switch(i) {
        
        case 0:
			fragment=new MatchesFragment(fixtures);
			break;
			
        case 1:
			fragment=new SemiFinalsFragment(fixtures);
			break;
			
        case 2:
			fragment=new FinalFragment(fixtures);
			break;
		}
        
        return fragment;
    }

    
	// number of pages
	@Override
    public int getCount() {
        return pageCount;
    }

}
