/*
 * Checks that the app's resources resolve through the ids that compiled code reads. The first test
 * reads one string, one color and one theme attribute directly. The second scans every class file
 * under target/classes, pulls each read of a static field on an R$layout class out of the file's
 * constant pool, and resolves that field to an id. It then checks that the id maps back to the
 * same entry name and that its layout inflates under the app theme, collecting every failure so
 * that one run reports all of them.
 */
package eu.pelravex.mobilebanking.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
    @Test
    public void appResourcesResolveThroughTheIdsInTheCode()
    {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("ABOUT_FOOTER", context.getString(R.string.ABOUT_FOOTER));
        assertEquals(0xFF2E7D32, context.getColor(R.color.invest_positive_amount));

        // The attribute is defined only by this theme, so without setTheme the lookup below finds
        // nothing.
        context.setTheme(R.style.Theme_Invest);
        TypedValue value = new TypedValue();
        // Passing true follows any reference chain, so value.data holds the final ARGB color and
        // not a reference id.
        assertTrue(context.getTheme().resolveAttribute(R.attr.invest_positive_amount_color, value, true));
        assertEquals(0xFF2E7D32, value.data);
    }

    /**
     * Every layout that a class of the build reads from an R class (an R$layout field in its bytecode) resolves through
     * that field's id to the layout of the same name, and inflates.
     */
    @Test
    public void everyLayoutThatTheCodeUsesInflates() throws Exception
    {
        Set<String> fields = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("target/classes"))) {
            // The cast turns the stream's iterator into an Iterable so a for-each can use it,
            // while the try block still closes the walk.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                layoutFields(Files.readAllBytes(file), fields);
            }
        }
        // An empty or unbuilt target/classes would leave the set empty and make the loop below
        // pass with nothing checked, so a lower bound is required.
        assertTrue(fields.toString(), fields.size() > 100);

        // Layouts that use theme attributes fail to inflate against the bare application context,
        // so the app theme is wrapped around it here.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Invest);
        List<String> failed = new ArrayList<>();
        for (String field : fields) {
            String[] ownerAndName = field.split(" ");
            try {
                // R fields are static, so getInt takes a null receiver. The owner keeps its binary
                // name with '$', which Class.forName needs for a nested class.
                int id = Class.forName(ownerAndName[0]).getField(ownerAndName[1]).getInt(null);
                assertEquals(ownerAndName[1], context.getResources().getResourceEntryName(id));
                XmlResourceParser parser = context.getResources().getLayout(id);
                // Skips the start-document event and anything before the root element, so getName
                // gives the root tag.
                while (parser.next() != XmlResourceParser.START_TAG) {
                }
                // A <merge> layout inflates only into its parent.
                LayoutInflater.from(context).inflate(id, new FrameLayout(context), "merge".equals(parser.getName()));
            } catch (Throwable e) {
                // Catching Throwable also catches the AssertionError from the name check, so that
                // field is listed like an inflate failure.
                failed.add(field + ": " + e);
            }
        }
        assertTrue(failed.size() + " of " + fields.size() + " layouts:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** Adds "owner name" for each field of an R$layout class that the class file reads (from its constant pool). */
    private static void layoutFields(byte[] classFile, Set<String> fields) throws IOException
    {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        // Skips the 4-byte magic number and the two 2-byte version fields.
        in.skipBytes(8);
        int count = in.readUnsignedShort();
        // The pool count is one more than the number of entries, and entries are numbered from 1,
        // so the arrays are indexed directly by pool index.
        String[] utf8 = new String[count];
        int[] first = new int[count];
        int[] second = new int[count];
        List<Integer> fieldRefs = new ArrayList<>();
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: utf8[i] = in.readUTF(); break;
                // Class, String, MethodType, Module and Package entries each hold one 2-byte
                // index.
                case 7: case 8: case 16: case 19: case 20: first[i] = in.readUnsignedShort(); break;
                case 9: fieldRefs.add(i); // then as the other references
                // Field, method and interface-method refs, NameAndType and the two dynamic entries
                // hold two 2-byte indexes.
                case 10: case 11: case 12: case 17: case 18: first[i] = in.readUnsignedShort(); second[i] = in.readUnsignedShort(); break;
                case 3: case 4: in.skipBytes(4); break;
                // A Long or Double takes two pool slots, so the index skips the unused one.
                case 5: case 6: in.skipBytes(8); i++; break;
                // A MethodHandle holds a 1-byte kind and a 2-byte reference.
                case 15: in.skipBytes(3); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Skips access_flags, so the next short is this_class, a Class entry whose first index
        // names the class.
        in.skipBytes(2);
        String self = utf8[first[in.readUnsignedShort()]];
        for (int ref : fieldRefs) {
            // A Fieldref's first index is a Class entry, whose first index is the utf8 name. For
            // example, a read of a layout field on a/R$layout gives the owner a/R$layout.
            String owner = utf8[first[first[ref]]];
            // An R$layout class sets its own fields (its static initializer): only the other classes' reads count.
            if (owner.endsWith("/R$layout") && !owner.equals(self)) {
                // The Fieldref's second index is a NameAndType entry, whose first index is the
                // field name, so the entry added is "a.R$layout main".
                fields.add(owner.replace('/', '.') + " " + utf8[first[second[ref]]]);
            }
        }
    }
}
