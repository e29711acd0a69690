package com.garvevex.cwc15;

/**
 * Moves the pager to match the tab that was chosen. The other two callbacks do nothing.
 */
class FixturesTabListener implements com.actionbarsherlock.a.f{

	final Fixtures fixtures;

	FixturesTabListener(Fixtures fixtures1){
		super();
		this.fixtures = fixtures1;
	}

	@Override
	public void b(com.actionbarsherlock.a.e tab, android.support.v4.app.s transaction) {}

	@Override
	public void a(com.actionbarsherlock.a.e tab, android.support.v4.app.s transaction) {
		// The tab's a() value is used as the page index, so tab order must match page order.
		fixtures.viewPager.setCurrentItem(tab.a());		
	}

	@Override
	public void c(com.actionbarsherlock.a.e tab, android.support.v4.app.s transaction) {}
	
}
