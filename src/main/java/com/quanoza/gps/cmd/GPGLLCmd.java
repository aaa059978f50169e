package com.quanoza.gps.cmd;

import com.quanoza.gps.CommandType;
import com.quanoza.gps.Direction;
import com.quanoza.gps.Latitude;
import com.quanoza.gps.Longitude;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Data: 4807.038,N, 01131.000,E, 092751.000, 2, M 
 * Ex. $GPGLL, 4916.45,N, 12311.12,W, 225444, A, *1D
 * 
 * Latitude: 48 deg 07.038' N 
 * Longitude: 11 deg 31.000' E 
 * UTC: 09:27:51.000  
 * Data Valid
 */
public class GPGLLCmd extends Command {

	/**
	 * Constructor for GPGLLCmd.
	 * @param type CommandType
	 * @param commandString String
	 */
	public GPGLLCmd(CommandType type, String commandString) {
		super(type, commandString);
	}

	/** {@inheritDoc} */
	@Override
	public HashMap<String, Object> parse() {
		// Token 0 must be the latitude, so commandstring starts after the sentence name. Fewer
		// than five fields throws ArrayIndexOutOfBoundsException.
		var tokens = commandstring.split(",");
		var lat = new Latitude(tokens[0], Direction.fromValue(tokens[1]));
		var lon = new Longitude(tokens[2], Direction.fromValue(tokens[3]));
		var time = tokens[4];
		// Only hour, minute and second are replaced. The date and milliseconds stay from now, e.g.
		// 225444 gives 22:54:44 UTC today.
		var calendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
		calendar.set(Calendar.MINUTE, Integer.parseInt(time.substring(2, 4)));
		calendar.set(Calendar.SECOND, Integer.parseInt(time.substring(4, 6)));
		var result = new HashMap<String, Object>();
		result.put("latitude", lat);
		result.put("longitude", lon);
		result.put("time", calendar.getTime());

		return result;
	}

}
