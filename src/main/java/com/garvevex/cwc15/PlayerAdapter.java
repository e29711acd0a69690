/*
 * Builds each player row from two parallel lists on Players, playerNames and imageIds, read at the
 * row's position; the constructor's list only sets the row count. Every call inflates a new
 * player_list row and keeps its two views in a PlayerViewHolder as the tag.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class PlayerAdapter extends ArrayAdapter {
	
	final Players players;
	
	PlayerViewHolder holder;

	public PlayerAdapter(Players players, List list, int id) {
		super(players, android.R.layout.simple_list_item_1, list);
		this.players=players;
	}
	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {

		
		View row= players.getLayoutInflater().inflate(R.layout.player_list, null);
		
		holder=new PlayerViewHolder(players);
		holder.nameText=(TextView)row.findViewById(R.id.tvName); 
		holder.photoImage=(ImageView)row.findViewById(R.id.iv);
		row.setTag(holder);
		
		holder.nameText.setText(players.playerNames.get(position));
		// The photo is set as the image content, not as a background as in the fixture rows.
		holder.photoImage.setImageResource(players.imageIds.get(position));
		
		return row; 
		
    }

}
