package com.bradelia.bocajuniors.aplicacion;

import com.bradelia.bocajuniors.dominio.RSSFeed;
import com.bradelia.bocajuniors.dominio.RSSItem;

import java.net.MalformedURLException;
import java.net.URL;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds an RSSFeed from an RSS 2.0 document: the channel's title and pubDate,
 * and one RSSItem per item element, whose image element holds its picture's address. The version element is not read here; Utils.GetVersion reads
 * it from the saved text.
 */
public class RSSHandler extends DefaultHandler {

	private RSSFeed _feed;
	private RSSItem _item;
	/**
	 * Text of the current element. Every start tag empties it, so whitespace between tags and the
	 * text of an earlier element never end up in a field.
	 */
	private StringBuilder currentValue = new StringBuilder();

	@Override
	public void startDocument() throws SAXException {
		// A new feed per document, so a reused handler does not mix in items from an earlier
		// parse.
		_feed = new RSSFeed();
		_item = null;
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		currentValue.setLength(0);
		if (localName.equalsIgnoreCase("item")) {
			_item = new RSSItem();
		}
	}

	/**
	 * Fields close into the current item; outside an item, title and pubDate belong to the
	 * channel.
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		String value = currentValue.toString().trim();
		if (_item != null) {
			if (localName.equalsIgnoreCase("title"))
				_item.setTitle(value);
			if (localName.equalsIgnoreCase("description"))
				_item.setDescription(value);
			if (localName.equalsIgnoreCase("link"))
				_item.setLink(value);
			if (localName.equalsIgnoreCase("pubDate"))
				_item.setPubDate(value);
			if (localName.equalsIgnoreCase("image"))
				set_url(value);
			// item is checked last, so the item is complete before it is stored.
			if (localName.equalsIgnoreCase("item")) {
				_feed.addItem(_item);
				_item = null;
			}
		} else {
			if (localName.equalsIgnoreCase("title"))
				_feed.setTitle(value);
			if (localName.equalsIgnoreCase("pubDate"))
				_feed.setPubDate(value);
		}
		currentValue.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue.append(ch, start, length);
	}

	// A malformed address leaves the item without a picture.
	private void set_url(String address) {
		try {
			if (!Utils.isNullOrEmpty(address))
				_item.set_url(new URL(address));
		} catch (MalformedURLException e) {
			_item.set_url(null);
		}
	}

	/**
	 * Null until a document has started.
	 */
	public RSSFeed getFeed() {
		return _feed;
	}
}
