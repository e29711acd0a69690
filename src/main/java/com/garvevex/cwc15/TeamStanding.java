package com.garvevex.cwc15;

/**
 * Standings are ordered by points alone, ascending; ties compare equal whatever the other fields
 * hold, so a stable sort keeps their input order.
 */
public class TeamStanding implements Comparable{

	int position,wins,losses,points;  
	String teamName,teamCode,netRunRate,form,lastResult,nextMatch,group,note,qualifier,teamLogo;  
	
	public int getPosition() { return position; }
	/**
	 * Returns a negative, zero or positive difference, for example 8 against 6 gives 2, so this
	 * team sorts after the other.
	 */
	public int comparePoints(TeamStanding another) {
        int comparePoints = another.getPoints();
        
        return this.points-comparePoints;
	}

	 public void setWins(int wins) { this.wins = wins; }  
	   public void setTeamName(String teamName) { this.teamName = teamName; }  
	   
	   public String getTeamName() { return teamName; }  
	   
	   public void setLosses(int losses) { this.losses = losses; }  
	   
	   public void setTeamCode(String teamCode) { this.teamCode = teamCode; }  
	   
	   public String getTeamCode() { return teamCode; }  
	   
	   public void setPosition(int position) { this.position = position; }  
	   
	   public void setTeamLogo(String teamLogo) { this.teamLogo = teamLogo; }  

	    @Override
	    public int compareTo(Object arg0) {  
	        return this.comparePoints((TeamStanding) arg0);	        

	    }  
		 public String getTeamLogo() { return teamLogo; }  
	
	  public void setPoints(int points) { this.points = points; }  
	     
	  public void setNetRunRate(String netRunRate) { this.netRunRate = netRunRate; }  
	     
	  public String getNetRunRate() { return netRunRate; }  
	     
	  public void setForm(String form) { this.form = form; }  
	     
	  public String getForm() { return form; }  
	     
	  public void setLastResult(String lastResult) { this.lastResult = lastResult; }  
	     
	  public String getLastResult() { return lastResult; }  
	     
	  public void setNextMatch(String nextMatch) { this.nextMatch = nextMatch; }  
	     
	  public String getNextMatch() { return nextMatch; }  
	     
	  public void setGroup(String group) { this.group = group; }  
	     
	  public String getGroup() { return group; }  
	     
	  public void setQualifier(String qualifier) { this.qualifier = qualifier; }  
	     
	  public String getQualifier() { return qualifier; }  
	     
	  public void setNote(String note) { this.note = note; }  
	     
	  public int getPoints() { return points; }  
	     
	  public String getNote() { return note; }  
}
