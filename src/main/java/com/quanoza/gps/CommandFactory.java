/*
 * Turns a sentence tag and its field text into a Command, or returns null for unrecognized tags.
 */
package com.quanoza.gps;

import com.quanoza.gps.cmd.Command;
import com.quanoza.gps.cmd.GPGLLCmd;
import com.quanoza.gps.cmd.GPVTGCmd;

public class CommandFactory
{
	public static Command getCommand(String cmd, String commandString)
	{
		// A leading "$" is stripped first, so "$GPGLL" and "GPGLL" both match.
		CommandType type = CommandType.fromValue(cmd);
		if (type == null)
		{
			return null;
		}

		switch (type)
		{
			case GPGLL:
				return new GPGLLCmd(type, commandString);

			case GPVTG:
				return new GPVTGCmd(type, commandString);
		}
		return null;
	}
}
