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
				Difficulty difficulty = Enum.valueOf(Difficulty.class, group.getAttribute("name"));
				DifficultySettings settings = new DifficultySettings(difficulty);
				// A duplicate difficulty name replaces the earlier entry.
				configuration.put(difficulty, settings);
				// Only the first levels element is read. If there is none, item(0) is null and the
				// next line throws.
				Node levelsNode = group.getElementsByTagName("levels").item(0);
				if (levelsNode.getNodeType() == Node.ELEMENT_NODE) {
					Element levelsElement = (Element)levelsNode;
					NodeList levelNodes = levelsElement.getChildNodes();
					int levelCount = levelNodes.getLength();
					for (int li=0; li<levelCount; li++) {
						Node levelNode = levelNodes.item(li);
						// Every element child counts as a level, whatever its tag name.
						if (levelNode.getNodeType() == Node.ELEMENT_NODE) {
							Element levelElement = (Element)levelNode;
							// A missing or non-numeric speed or increment throws
							// NumberFormatException.
							float speed = Float.parseFloat(levelElement.getAttribute("speed"));
							float increment = Float.parseFloat(levelElement.getAttribute("increment"));
							LevelSettings level = new LevelSettings(speed, increment);
							settings.add(level);
							NodeList waveNodes = levelElement.getChildNodes();
							int waveCount = waveNodes.getLength();
							for (int wi=0; wi<waveCount; wi++) {
								Node waveNode = waveNodes.item(wi);
								if (waveNode.getNodeType() == Node.ELEMENT_NODE) {
									Element waveElement = (Element)waveNode;
									String name = waveElement.getAttribute("name");
									// The name must exactly match a PathDefinition constant.
									WaveSettings wave = new WaveSettings(Enum.valueOf(PathDefinition.class, name));
									level.add(wave);
									NodeList itemNodeList = waveElement.getChildNodes();
									int itemChild = itemNodeList.getLength();
									for (int ii=0; ii<itemChild; ii++) {
										Node itemNode = itemNodeList.item(ii);
										if (itemNode.getNodeType() == Node.ELEMENT_NODE) {
											Element itemElement = (Element)itemNode;
											String itemName = itemElement.getAttribute("name");
											// The quantity must be an integer; it is not
											// range-checked here.
											int qty = Integer.parseInt(itemElement.getAttribute("quantity"));
											wave.add(new ItemQuantity(Enum.valueOf(Item.class, itemName), qty));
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
