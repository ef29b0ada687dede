package bank;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The app's request as its serializer writes it (QueryImpl):
 * {@code <rt><au><t>token</t></au><err/><pi><a>appId</a>...</pi><b><get>..</get>... | <post>..</post></b></rt>}.
 * A get carries id, ix, si, pt, y (page), z (filter) and p0..p10; a post carries id and p0..pN
 * (the @Order of the post classes). Read with plain DOM; element text is kept as the app wrote it
 * (booleans "1"/"0", enums as ordinals, dates yyyy-MM-dd HH:mm:ss).
 */
public final class BankRequest {

    /** One {@code <get>} or the {@code <post>} of the body. */
    public static final class Item {
        public final String id;
        public final Map<String, String> values = new LinkedHashMap<>();
        /** The Dictionary values ({@code <dic><o><key/><val/></o>...</dic>}) by parameter name. */
        public final Map<String, Map<String, String>> dictionaries = new LinkedHashMap<>();
        /** The CommunicationList values ({@code <list><item/>...</list>}) by parameter name. */
        public final Map<String, List<String>> lists = new LinkedHashMap<>();

        Item(String id) {
            this.id = id;
        }

        public String get(String name) {
            return values.get(name);
        }

        /** Positional parameter pN, or null. */
        public String param(int n) {
            return values.get("p" + n);
        }

        /** Parameter pN as the Dictionary it carries (key -> val), empty when absent. */
        public Map<String, String> dictionary(int n) {
            Map<String, String> entries = dictionaries.get("p" + n);
            return entries == null ? new LinkedHashMap<>() : entries;
        }

        /** Parameter pN as the CommunicationList it carries (its items), empty when absent. */
        public List<String> list(int n) {
            return lists.getOrDefault("p" + n, new ArrayList<>());
        }

        public boolean flag(int n) {
            String value = param(n);
            return value != null && (value.trim().equals("1") || value.trim().equalsIgnoreCase("true"));
        }
    }

    public String token;
    public String appId;
    public String deviceId;
    public String appName;
    public String appVersion;
    public String platform;
    public final List<Item> gets = new ArrayList<>();
    public Item post;
    /** The request's XML as the app wrote it. */
    public String xml;

    public static BankRequest parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setExpandEntityReferences(false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(new ByteArrayInputStream(xml));
        Element root = document.getDocumentElement();
        if (!"rt".equals(root.getTagName())) {
            throw new IllegalArgumentException("Root element is " + root.getTagName() + ", expected rt");
        }
        BankRequest request = new BankRequest();
        request.xml = new String(xml, java.nio.charset.StandardCharsets.UTF_8);
        Element au = child(root, "au");
        request.token = emptyToNull(text(child(au, "t")));
        Element pi = child(root, "pi");
        request.appId = emptyToNull(text(child(pi, "a")));
        request.deviceId = text(child(pi, "i"));
        request.appName = text(child(pi, "n"));
        request.appVersion = text(child(pi, "v"));
        request.platform = text(child(pi, "p"));
        Element body = child(root, "b");
        if (body != null) {
            for (Node node = body.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (!(node instanceof Element)) {
                    continue;
                }
                Element element = (Element) node;
                Item item = readItem(element);
                if ("get".equals(element.getTagName())) {
                    request.gets.add(item);
                } else if ("post".equals(element.getTagName()) && request.post == null) {
                    request.post = item;
                }
            }
        }
        return request;
    }

    private static Item readItem(Element element) {
        Item item = new Item(text(child(element, "id")));
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                Element value = (Element) node;
                // A nested value (a Dictionary, the z filter) is kept as its text content; a Dictionary
                // also by its entries (dictionary(n)).
                item.values.put(value.getTagName(), value.getTextContent());
                Element dic = child(value, "dic");
                if (dic != null) {
                    Map<String, String> entries = new LinkedHashMap<>();
                    for (Node o = dic.getFirstChild(); o != null; o = o.getNextSibling()) {
                        if (o instanceof Element) {
                            entries.put(text(child((Element) o, "key")), text(child((Element) o, "val")));
                        }
                    }
                    item.dictionaries.put(value.getTagName(), entries);
                }
                Element list = child(value, "list");
                if (list != null) {
                    List<String> items = new ArrayList<>();
                    for (Node entry = list.getFirstChild(); entry != null; entry = entry.getNextSibling()) {
                        if (entry instanceof Element) {
                            items.add(entry.getTextContent());
                        }
                    }
                    item.lists.put(value.getTagName(), items);
                }
            }
        }
        return item;
    }

    static Element child(Element parent, String name) {
        if (parent == null) {
            return null;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(((Element) node).getTagName())) {
                return (Element) node;
            }
        }
        return null;
    }

    static String text(Element element) {
        return element == null ? null : element.getTextContent();
    }

    static String emptyToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
