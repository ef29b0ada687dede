package app.monitor;

import app.util3.ErrorLogger;

import android.os.Build;

import eu.pelravex.mobilebanking.utils.ExecShell;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Metoda sprawdzania czy urzadzenie jest zrootowane.
 */
public class RootDetector
{
	public static final String STATUS_NOT_ROOTED = "0";
	public static final String STATUS_ROOTED = "1";
	public static final String STATUS_UNKNOWN = "2";

	public static RootDetector instance = null;
	public String status = STATUS_UNKNOWN;

	/**
	 * Prywatny konstruktor
	 */
	private RootDetector()
	{
		// The checks short-circuit in this order, so the build tag and file checks run before any
		// process is started. The constructor always stores ROOTED or NOT_ROOTED.
		status = (hasTestKeys() || hasSuperuserApk() || hasSuBinary() || canExecuteSu()) ? STATUS_ROOTED : STATUS_NOT_ROOTED;
	}

	/**
	 * @return singleton RootDetector
	 */
	public static RootDetector getInstance()
	{
		// Created lazily on the first call; every later call returns the same object and its
		// stored status.
		if (instance == null)
			instance = new RootDetector();
		return instance;
	}

	//
	// >>> metody zwracacjace wynik pracy detektora:
	//

	/**
	 * Wyciaga status, czyli wynik sprawdzenia obecnosci/nieobecnosci "su"
	 * @return String == "1" (oznacza, ze jest "su" a wiec TO jest zroootowane)
	 */
	public String getStatus()
	{
		// Reads the singleton's status rather than this object's field.
		return getInstance().status;
	}

	/**
	 * Sprawdza czy status jest prawdziwy (status jest odpowiednio zakodowany):
	 * @return boolean "true" =  tak, to jest zrootowane! (bo jest prawdziwy STATUS_ROOTED)
	 */
	public boolean isRooted()
	{
		return getInstance().status.equals(STATUS_ROOTED);
	}

	/** Sprawdza czy status jest fałszywy (status jest odpowiednio zakodowany):
	 *
	 * @return boolean "true" oznacza: "nie, NIE jest  zrootowane"
	 */
	public boolean isNotRooted()
	{
		return getInstance().status.equals(STATUS_NOT_ROOTED);
	}

	/**
	 * Sprawdza czy status jest nieustalny (status jest odpowiednio zakodowany):
	 * @return boolean "true" oznacza, ze nie wiadomo!
	 */
	public boolean isUnknown()
	{
		return getInstance().status.equals(STATUS_UNKNOWN);
	}

	//
	//  >>> metody sprawdzajace detektory:
	//

	/**
	 * Standardowa metoda detecji roota (wywolanie "which su")
	 */
	public boolean canExecuteSu()
	{
		Process process = null;
		try
		{
			ProcessBuilder processBuilder = new ProcessBuilder();
			// Runs which from a fixed path; if the binary cannot be started, the IOException makes
			// this check report false.
			process = processBuilder.command("/system/xbin/which", "su").start();
		}
		catch (IOException e)
		{
			return false;
		}
		ArrayList<String> output = new ArrayList<String>();
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line = null;
			while ((line = reader.readLine()) != null)
			{
				output.add(line);
			}
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
		try
		{
			// Waiting for the process to end first lets exitValue below return instead of
			// throwing.
			process.waitFor();
		}
		catch (InterruptedException e)
		{
			return false;
		}
		// Exit code 255 counts as not found even if output was printed; otherwise any output line
		// means su was located.
		if (process.exitValue() == 255)
			return false;
		if (output.size() > 0)
			return true;
		return false;
	}

	/**
	 * Kolejna metoda detekcji
	 */
	public boolean hasSuperuserApk()
	{
		try
		{
			if (new File("/system/app/Superuser.apk").exists())
				return true;
		}
		catch (Exception ex)
		{
		}
		;
		return false;
	}

	/**
	 * Kolejna metoda detekcji
	 */
	public boolean hasTestKeys()
	{
		String buildTags = android.os.Build.TAGS;
		// Build.TAGS can be null, hence the check before contains.
		if (buildTags != null && buildTags.contains("test-keys"))
			return true;
		return false;
	}

	/**
	 * Sprawdza obecnosc binarki "su" przez ExecShell
	 */
	public boolean hasSuBinary()
	{
		ExecShell esh = new ExecShell();
		// Any non-null result from the shell command counts as su being present.
		return esh.runCommand(ExecShell.SHELL_CMD.check_su_binary) != null;
	}
}
