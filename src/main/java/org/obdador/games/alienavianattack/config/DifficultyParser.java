package org.obdador.games.alienavianattack.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.obdador.games.alienavianattack.path.PathDefinition;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * An XML file parser for difficulty settings.
 */
public final class DifficultyParser {
	/**
	 * Parses the given configuration input stream.
	 * @param in the input stream containing the XML configuration.
	 * @param configuration the output difficulty settings.
	 * @throws IOException if there's a problem reading the input stream.
	 * @throws ParserConfigurationException if there's a problem parsing the input.
	 * @throws SAXException if there's a problem parsing the input.
	 */
	public DifficultyParser(
			InputStream in,
			EnumMap configuration) throws IOException, ParserConfigurationException, SAXException {
		// All parsing happens in the constructor; results go only into the configuration map.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Don't resolve external entities where the parser allows turning them off.
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException ignored) {
			// The parser doesn't support these features and keeps its defaults.
		}
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document difficulties = db.parse(in);
		// This merges adjacent text nodes so whitespace between elements forms single nodes, which
		// are skipped below.
		difficulties.getDocumentElement().normalize();
		// This searches the whole document, so nested difficulty elements are also picked up.
		NodeList groups = difficulties.getElementsByTagName("difficulty");
		int numGroups = groups.getLength();
		for (int gp=0; gp<numGroups; gp++) {
			Node groupNode = groups.item(gp);
			if (groupNode.getNodeType() == Node.ELEMENT_NODE) {
				Element group = (Element)groupNode;
				// A name that is missing or unknown, or that differs in case from a Difficulty
				// constant, throws IllegalArgumentException.
				Difficulty difficulty = (Difficulty) Enum.valueOf(Difficulty.class, group.getAttribute("name"));
				DifficultySettings dc = new DifficultySettings(difficulty);
				// A duplicate difficulty name replaces the earlier entry.
				configuration.put(difficulty, dc);
				// Only the first levels element is read. If there is none, item(0) is null and the
				// next line throws.
				Node wcNode = group.getElementsByTagName("levels").item(0);
				if (wcNode.getNodeType() == Node.ELEMENT_NODE) {
					Element waveNodes = (Element)wcNode;
					NodeList waveNodeList = waveNodes.getChildNodes();
					int wcChild = waveNodeList.getLength();
					for (int i2=0; i2<wcChild; i2++) {
						Node wn = waveNodeList.item(i2);
						// Every element child counts as a level, whatever its tag name.
						if (wn.getNodeType() == Node.ELEMENT_NODE) {
							Element w = (Element)wn;
							// A missing or non-numeric speed or increment throws
							// NumberFormatException.
							float ns = Float.parseFloat(w.getAttribute("speed"));
							float nsi = Float.parseFloat(w.getAttribute("increment"));
							LevelSettings level = new LevelSettings(ns, nsi);
							dc.add(level);
							NodeList enemyNodeList = w.getChildNodes();
							int enemyChild = enemyNodeList.getLength();
							for (int ei=0; ei<enemyChild; ei++) {
								Node en = enemyNodeList.item(ei);
								if (en.getNodeType() == Node.ELEMENT_NODE) {
									Element e = (Element)en;
									String name = e.getAttribute("name");
									// The name must exactly match a PathDefinition constant.
									WaveSettings es = new WaveSettings((PathDefinition) Enum.valueOf(PathDefinition.class, name));
									level.add(es);
									NodeList itemNodeList = e.getChildNodes();
									int itemChild = itemNodeList.getLength();
									for (int ii=0; ii<itemChild; ii++) {
										Node itemNode = itemNodeList.item(ii);
										if (itemNode.getNodeType() == Node.ELEMENT_NODE) {
											Element ie = (Element)itemNode;
											String iname = ie.getAttribute("name");
											// The quantity must be an integer; it is not
											// range-checked here.
											int qty = Integer.parseInt(ie.getAttribute("quantity"));
											es.add(new ItemQuantity((Item) Enum.valueOf(Item.class, iname), qty));
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
