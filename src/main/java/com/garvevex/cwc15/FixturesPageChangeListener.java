package com.garvevex.cwc15;

/**
 * Page listener for the Fixtures pager.
 */
class FixturesPageChangeListener extends android.support.v4.view.al {
	
	final Fixtures fixtures;

	FixturesPageChangeListener(final Fixtures fixtures) {
		this.fixtures = fixtures;
	}
	

	// keeps the action bar navigation in step with the selected page
	@Override
	public void a(int i) {
		super.a(i);
		fixtures.actionBar.b(i);
	}

}
