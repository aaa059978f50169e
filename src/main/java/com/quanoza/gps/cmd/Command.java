/*
 * Holds a command's type and raw comma-separated text; each subclass turns that text into named
 * values through parse().
 */
package com.quanoza.gps.cmd;

import com.quanoza.gps.CommandType;

import java.util.HashMap;

/**
 * Command - Base command
 * 
 * @see GPGLLCmd
 * @see GPVTGCmd
 * 
 */
public abstract class Command {

	protected CommandType type;
	protected String commandstring;

	public Command(CommandType type, String commandstring) {
		this.type = type;
		this.commandstring = commandstring;
	}

	public abstract HashMap<String, Object> parse();

	@Override
	public String toString() {
		// A null type makes this throw NullPointerException.
		return "{CMD:" + type.name() + "=" + commandstring + "} ";
	}

	public CommandType getType() {
		return type;
	}

}
