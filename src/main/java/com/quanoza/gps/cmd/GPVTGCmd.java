package com.quanoza.gps.cmd;

import com.quanoza.gps.CommandType;

import java.util.HashMap;

/**
 * 
 * Data: 054.7,T, 034.4,M, 005.5,N, 010.2,K 
 * Ex.   $GPVTG,    ,T,    ,M,0.47,N,,K,A*39
 * 
 */
public class GPVTGCmd extends Command {

	/**
	 * Constructor for GPVTGCmd.
	 * @param type CommandType
	 * @param commandstring String
	 */
	public GPVTGCmd(final CommandType type, final String commandstring) {
		super(type, commandstring);
	}

	/** {@inheritDoc} */
	@Override
	public HashMap<String, Object> parse() {
		final var tokens = commandstring.split(",");
		final var result = new HashMap<String, Object>();
		// With the Data layout above, token 6 is the km/h value, so " 010.2" gives 10.2. An empty
		// field throws NumberFormatException.
		result.put("speed", Double.parseDouble(tokens[6]));
		return result;
	}

}
