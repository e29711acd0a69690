package com.garvevex.cwc15;

/**
 * Score card rows are ordered by flag alone, ascending; ties compare equal whatever the other fields
 * hold, so a stable sort keeps their input order.
 */
public class TeamStanding implements Comparable{

	int innings,id,matchId,flag;  
	String teamName,batsman,bowler,runs,balls,fours,sixes,extra,strikeRate,outBy;  
	
	public int getInnings() { return innings; }
	/**
	 * Returns a negative, zero or positive difference, for example 8 against 6 gives 2, so this
	 * row sorts after the other.
	 */
	public int compareFlag(TeamStanding another) {
        return this.flag-another.getFlag();
	}

	 public void setId(int id) { this.id = id; }  
	   public void setTeamName(String teamName) { this.teamName = teamName; }  
	   
	   public String getTeamName() { return teamName; }  
	   
	   public void setMatchId(int matchId) { this.matchId = matchId; }  
	   
	   public void setBatsman(String batsman) { this.batsman = batsman; }  
	   
	   public String getBatsman() { return batsman; }  
	   
	   public void setInnings(int innings) { this.innings = innings; }  
	   
	   public void setOutBy(String outBy) { this.outBy = outBy; }  

	    @Override
	    public int compareTo(Object another) {  
	        return this.compareFlag((TeamStanding) another);	        

	    }  
		 public String getOutBy() { return outBy; }  
	
	  public void setFlag(int flag) { this.flag = flag; }  
	     
	  public void setBowler(String bowler) { this.bowler = bowler; }  
	     
	  public String getBowler() { return bowler; }  
	     
	  public void setRuns(String runs) { this.runs = runs; }  
	     
	  public String getRuns() { return runs; }  
	     
	  public void setBalls(String balls) { this.balls = balls; }  
	     
	  public String getBalls() { return balls; }  
	     
	  public void setFours(String fours) { this.fours = fours; }  
	     
	  public String getFours() { return fours; }  
	     
	  public void setSixes(String sixes) { this.sixes = sixes; }  
	     
	  public String getSixes() { return sixes; }  
	     
	  public void setStrikeRate(String strikeRate) { this.strikeRate = strikeRate; }  
	     
	  public String getStrikeRate() { return strikeRate; }  
	     
	  public void setExtra(String extra) { this.extra = extra; }  
	     
	  public int getFlag() { return flag; }  
	     
	  public String getExtra() { return extra; }  
}
