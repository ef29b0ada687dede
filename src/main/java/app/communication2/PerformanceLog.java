/*
 * Records timed events and free text in a shared in-memory list capped at MAX_ENTRIES, and can
 * send that list as a zipped file. logEvent stamps each entry with the wall-clock time and the
 * milliseconds since the previous logEvent call, tracked in lastEventTime, while log adds text
 * with no timing. getLog joins the list one entry per line, and shareLog writes that text to
 * external storage, zips it and offers it through a share chooser started from the given Activity.
 */
package app.communication2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import app.util2.AppContext;

import eu.pelravex.mobilebanking.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Keeps the most recent timed events in memory and can share them as a zipped file.
 */
public class PerformanceLog {

    public static final String TAG = "PerformanceLog";
    public static final int MAX_ENTRIES = 500;
    /**
     * Read from resources once when the class loads, so AppContext must already hold a context by
     * then.
     */
    public static final boolean LOG_ENABLED = AppContext.getInstance().getResources().getBoolean(R.bool.performance_log);
    /**
     * The "hh" pattern is a 12-hour clock with no AM/PM marker, so 01:05 and 13:05 both print as
     * 01:05:00.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm:ss");

    /**
     * Starts at class load, so the first logEvent measures from then.
     */
    public static long lastEventTime = System.currentTimeMillis();

    public static List<String> entries = new ArrayList<String>();

    static public String formatTime() {
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        return TIME_FORMAT.format(time);
    }


    static public String getLog() {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < entries.size(); i++) {
            result.append(entries.get(i) + "\n");
        }
        return result.toString();
    }

    /**
     * Joins the non-empty payload parts and puts ";" after every part that is not last by index:
     * ("a", null, "b") gives "a;b", but ("a", "") gives "a;". An event "load" arriving 250 ms
     * after the previous call with the first payload yields "10:15:02 (250 ms)load (a;b)".
     */
    static public void logEvent(String event, String... payload) {
        long currentTime = System.currentTimeMillis();
        String toDisplay = "";

        if (payload != null) {
            String pay = "";
            for (int i = 0; i < payload.length; i++) {
                if (payload[i] != null && payload[i].length() > 0) {
                    pay += payload[i] + (i < payload.length - 1 ? ";" : "");
                }
            }
            if (pay.length() > 0) {
                toDisplay = " (" + pay + ")";
            }
        }

        // A null event adds nothing but still resets lastEventTime below, so the next delta is
        // measured from this call.
        if (event != null) {
            String time = String.format("(%d ms)", currentTime - lastEventTime);
            String entry = time + event + toDisplay;
            // Dropping the oldest entry before adding keeps the list at most MAX_ENTRIES long.
            if (entries.size() >= MAX_ENTRIES)
                entries.remove(0);
            entries.add(formatTime() + " " + entry);
        }

        lastEventTime = System.currentTimeMillis();
    }

    static public void log(String text) {
        if (entries.size() >= MAX_ENTRIES)
            entries.remove(0);

        // Null or empty text is stored without a timestamp, and getLog prints a null entry as
        // "null".
        if (text != null && text.length() > 0)
            entries.add(formatTime() + " " + text);
        else
            entries.add(text);
    }


    static public void shareLog(Activity a) {

        String path = Environment.getExternalStorageDirectory() + File.separator + "logExecutionTime" + ".txt";
        File location = new File(path);

        Intent mmsIntent = new Intent(Intent.ACTION_SEND);
        mmsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mmsIntent.putExtra(Intent.EXTRA_SUBJECT, "Performance logExecutionTime");
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String body;

        try {

            // Passing false overwrites the text file on each share rather than appending to it.
            Writer filewriter = new FileWriter(location, false);
            filewriter.write(getLog());
            filewriter.close();

            byte[] buffer = new byte[1024];

            FileOutputStream fos;
            fos = new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + "logExecutionTime.zip");
            ZipOutputStream zos = new ZipOutputStream(fos);
            ZipEntry ze = new ZipEntry("logExecutionTime" + ".txt");
            // The zip holds a single entry, filled in 1024-byte chunks from the text file just
            // written.
            zos.putNextEntry(ze);
            FileInputStream in = new FileInputStream(path);

            int len;
            while ((len = in.read(buffer)) > 0) {
                zos.write(buffer, 0, len);
            }

            in.close();
            zos.closeEntry();
            zos.close();

            body = "\n\n Udało zapisać się aktualne logi z " + date;
            mmsIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + "logExecutionTime" + ".zip")));

        } catch (IOException e) {
            body = "\n\n Nie udało zapisać się aktualnych logów z " + date;
            e.printStackTrace();
        }

        mmsIntent.putExtra(Intent.EXTRA_TEXT, body);
        mmsIntent.setType("text/html");
        // The result comes back to the Activity's onActivityResult with request code 123.
        a.startActivityForResult(Intent.createChooser(mmsIntent, "Wyślij log..."), 123);

    }

}
