/*
 * Holds one fixture as plain fields with getters and setters and no logic of its own; TodayMatch
 * fills one per database row and the list adapters read them back by position.
 */
package com.garvevex.cwc15;

public class FixtureItem {
	
	/**
	 * id is the value ResultsItemClickListener hands to ScoreCard as the "id" extra, while matchId
	 * only appears in the row label.
	 */
	int id;
	int matchId;
	/**
	 * Team flags are drawable resource ids that TodayMatch looks up from image names, so 0 means
	 * no drawable of that name was found.
	 */
	int team1Flag;
	int team2Flag;
	String matchType;
	String team1;
	String team2;
	String shortDate;
	String day;
	String time;
	String stadium;
	String city;
	/**
	 * FixturesAdapter treats an empty result as not yet known and shows a waiting message instead.
	 */
	String result;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}
	public int getMatchId() {
		return matchId;
	}
	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}
	public void setTeam1(String team1) {
		this.team1 = team1;
	}
	public int getTeam1Flag() {
		return team1Flag;
	}
	public void setTeam2(String team2) {
		this.team2 = team2;
	}
	public void setTeam1Flag(int team1Flag) {
		this.team1Flag = team1Flag;
	}
	public int getTeam2Flag() {
		return team2Flag;
	}
	public void setShortDate(String shortDate) {
		this.shortDate = shortDate;
	}
	public void setTeam2Flag(int team2Flag) {
		this.team2Flag = team2Flag;
	}
	public String getMatchType() {
		return matchType;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public String getTeam1() {
		return team1;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getTeam2() {
		return team2;
	}
	public void setStadium(String stadium) {
		this.stadium = stadium;
	}
	public String getShortDate() {
		return shortDate;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getDay() {
		return day;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getTime() {
		return time;
	}
	public String getStadium() {
		return stadium;
	}
	public String getCity() {
		return city;
	}
	public String getResult() {
		return result;
	}

}
