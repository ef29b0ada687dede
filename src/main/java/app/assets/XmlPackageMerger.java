/*
 * Merges several XML asset files into one document and serialises it back to a stream.
 * buildDocument first parses every file and gathers the non-header child elements of its root,
 * filtered against the PackageInfo elements of the request. It then reparses the first file,
 * strips its root down to the header elements, and appends the gathered elements after them. The
 * result holds the first file's headers followed by the package elements of all files in file
 * order.
 */
package app.assets;

import app.query.builder.Nameable;
import app.fragments2.TypedLists;

import android.content.res.AssetManager;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlPackageMerger {
    public static final String HEADER_TAG = "h";
    public static final String ID_ELEMENT = "ID";

    public final AssetManager assetManager;

    public XmlPackageMerger(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Case-insensitive match on the DOM node name, so h and H both count as a header.
     */
    public static boolean hasNodeName(Node n, String s) {
        return s.equalsIgnoreCase(n.getNodeName());
    }

    public Document loadBaseDocument(List<String> files) throws ParserConfigurationException, SAXException, IOException {
        // The first file serves as the base of the combined document
        DocumentBuilder combinedBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // An empty file list fails here with IndexOutOfBoundsException.
        Document combinedDocument = combinedBuilder.parse(assetManager.open(files.get(0)));
        Node combinedRootEl = combinedDocument.getFirstChild();

        // Now prepare the combinedDocument for receiving the other documents:
        // only the header nodes of the root are kept. The list is live, so it is walked backwards.
        NodeList childNodes = combinedRootEl.getChildNodes();
        for (int i = childNodes.getLength() - 1; i >= 0; i--) {
            Node n = childNodes.item(i);
            // Text and comment nodes have names such as #text, so whitespace between elements is
            // removed along with every non-header element.
            if (!hasNodeName(n, HEADER_TAG)) {
                combinedRootEl.removeChild(n);
            }
        }
        return combinedDocument;
    }

    /**
     * Keeps an element when its name and ID match one of the requested keys, or when its name is
     * not the name of any requested PackageInfo. For example, with a request for X keyed by ID 5,
     * an X with ID 5 stays, an X with ID 7 goes, and a Y stays regardless; matching relies on
     * PackageKey equality.
     */
    public final boolean shouldKeep(List<PackageKey> keys, Node item, List<String> offlinePackageNames) {
        String nodeIdValue = getIdValue(item);
        PackageKey currentPackageKey = new PackageKey(item.getNodeName(), nodeIdValue);
        String nodeName = item.getNodeName();
        return keys.contains(currentPackageKey) || !offlinePackageNames.contains(nodeName);
    }

    public final void collectNodes(NodeList newDocumentChildNodes, List<Node> newDocumentItems, List<PackageKey> keys, List<String> offlinePackageNames, boolean applyKeep) {
        // The document's first child is taken as the root; only its direct element children are
        // examined, not deeper descendants.
        NodeList allChildNodes = newDocumentChildNodes.item(0).getChildNodes();
        // Starts true so that, when filtering is off, every non-header element is collected.
        boolean keep = true;

        NodeListFilter itemNodes = new NodeListFilter(allChildNodes, Node.ELEMENT_NODE);
        for (Node item : itemNodes) {
            if (applyKeep) {
                keep = shouldKeep(keys, item, offlinePackageNames);
            }
            if (!hasNodeName(item, HEADER_TAG) && keep) {
                newDocumentItems.add(item);
            }
        }
    }

    public final InputStream toInputStream(Document d) throws TransformerException {
        ByteArrayOutputStream xmlBuffer = new ByteArrayOutputStream();
        DOMSource source = new DOMSource(d);
        StreamResult result = new StreamResult(xmlBuffer);

        Transformer xformer = TransformerFactory.newInstance().newTransformer();
        xformer.transform(source, result);

        // The whole serialised document is held in memory as a byte array before it is exposed as
        // a stream.
        return new ByteArrayInputStream(xmlBuffer.toByteArray());
    }

    public final String getIdValue(Node item) {
        NodeList iChildren = item.getChildNodes();
        for (int j = 0; j < iChildren.getLength(); j++) {
            Node iChild = iChildren.item(j);
            // Returns the text of the first child named ID in any case, e.g. <ID>42</ID> gives 42;
            // an empty ID element or no ID child gives null.
            if (hasNodeName(iChild, ID_ELEMENT)) {
                Node valNode = iChild.getFirstChild();
                return valNode == null ? null : valNode.getNodeValue();
            }
        }
        return null;
    }

    public final List<Node> parseNodes(InputStream inputStream,
                                  List<PackageInfo> offlinePackages,
                                  List<PackageKey> keys,
                                  List<String> offlinePackageNames) throws ParserConfigurationException, IOException, SAXException {
        DocumentBuilder newDocBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document newDocument = newDocBuilder.parse(inputStream);
        NodeList newDocumentChildNodes = newDocument.getChildNodes();
        ArrayList<Node> newDocumentItems = new ArrayList<>();
        // A document with no children, or a null package list, aborts the whole merge with an
        // unchecked exception carrying no message.
        if (newDocumentChildNodes == null || newDocumentChildNodes.getLength() == 0 || offlinePackages == null) {
            throw new RuntimeException();
        }

        // Filtering applies only when the request contains at least one PackageInfo; otherwise
        // every non-header element passes.
        collectNodes(newDocumentChildNodes, newDocumentItems, keys, offlinePackageNames, offlinePackages.size() > 0);
        return newDocumentItems;
    }

    /**
     * scans request elements for {@link PackageInfo} and parses xml by these elements
     */
    public List<Node> loadPackageNodes(List<String> fileNames, List<Nameable> elements)
            throws ParserConfigurationException, IOException, SAXException {
        ArrayList<Node> nodes = new ArrayList<>();
        List<PackageInfo> offlinePackages = TypedLists.filterInstances(elements, PackageInfo.class);

        ArrayList<PackageKey> keys = new ArrayList<>();
        ArrayList<String> offlinePackageNames = new ArrayList<>();
        // Names and keys are built once here and shared by every file parsed below.
        for (PackageInfo pi : offlinePackages) {
            offlinePackageNames.add(pi.getName());
            keys.add(pi.getKey());
        }

        for (int index = 0; index < fileNames.size(); index++) {
            String fileName = fileNames.get(index);
            InputStream inputStream = assetManager.open(fileName);
            nodes.addAll(parseNodes(inputStream, offlinePackages, keys, offlinePackageNames));
        }
        return nodes;
    }

    public InputStream buildDocument(List<String> fileNames, List<Nameable> elements)
            throws IOException, ParserConfigurationException, SAXException, TransformerException {
        List<Node> nodes = loadPackageNodes(fileNames, elements);

        Document resultDoc = loadBaseDocument(fileNames);

        NodeList combinedRootChildren = resultDoc.getChildNodes();
        Node combinedRootEl = combinedRootChildren.item(0);
        // The new document nodes need to be adopted from new document
        // before they can be inserted into combinedDocument
        for (Node node : nodes) {
            // Adoption moves the node out of its source document into resultDoc so appendChild
            // accepts it; appending in list order keeps file order after the retained headers.
            Node importedNode = resultDoc.adoptNode(node);
            resultDoc.adoptNode(importedNode);
            combinedRootEl.appendChild(importedNode);
        }

        return toInputStream(resultDoc);
    }
}
