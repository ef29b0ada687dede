/*
 * Runs one command from a fixed set as a separate process and returns its standard output as a
 * list with one entry per line.
 */
package eu.pelravex.mobilebanking.utils;

import app.util3.ErrorLogger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ExecShell {

	public enum SHELL_CMD {
		/**
		 * Asks which for the path of su; empty output means which printed no path.
		 */
		check_su_binary(new String[] { "/system/xbin/which", "su" });

		String[] command;

		SHELL_CMD(String[] command) {
			this.command = command;
		}
	}

	public ArrayList<String> runCommand(SHELL_CMD shellCmd){
		String line = null;
		ArrayList<String> fullResponse = new ArrayList<String>();
		Process localProcess = null;

		try {
			localProcess = Runtime.getRuntime().exec(shellCmd.command);
		} catch (Exception e) {
			// Null means the process could not be started; an empty list means the process printed
			// nothing.
			return null;
		}

		BufferedReader in = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));

		try {
			while ((line = in.readLine()) != null) {
				fullResponse.add(line);
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}

		return fullResponse;
	}
}
