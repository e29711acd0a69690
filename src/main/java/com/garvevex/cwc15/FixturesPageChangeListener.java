package com.garvevex.cwc15;

/**
 * Page listener for the Fixtures pager.
 */
class FixturesPageChangeListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {
	
	final Fixtures fixtures;

	FixturesPageChangeListener(final Fixtures fixtures) {
		this.fixtures = fixtures;
	}
	

	// keeps the action bar navigation in step with the selected page
	@Override
	public void onPageSelected(int i) {
		super.onPageSelected(i);
		fixtures.actionBar.setSelectedNavigationItem(i);
	}

}
