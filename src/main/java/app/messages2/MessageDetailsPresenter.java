/*
 * Holds the state behind one message detail screen: the permitted headers, the current index and
 * the shown message's subject, plain text and HTML. The constructor queues two package requests
 * keyed by the two id parameters. export receives the fetched packages, rebuilds the permitted
 * header list, finds the index of messageId and calls loadMessage. loadMessage either sends a
 * fresh request for a message that isn't cached or copies its subject and content out of the
 * cache; the fragment then reads the fields through the getters.
 */
package app.messages2;

import app.form3.FormController;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.cache.PackageCache;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorrebex.android.modules.messagecontent.MessageContent;
import com.dorrebex.android.modules.messagecontent.MessageContentPackage;
import com.dorrebex.android.modules.messageheader.MessageHeader;
import com.dorrebex.android.modules.messageheader.MessageHeaderPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageDetailsPresenter extends FormController<MessageDetailsFragment> {

	/**
	 * The same descriptor objects are used to queue the requests and later to find the results in
	 * export.
	 */
	public final PackageInfoImpl contentPackageInfo;
	public final PackageInfoImpl headerPackageInfo;
	public PackageList<MessageContent> messageContents = null;
	/**
	 * Starts empty and is refilled only in export, from headers that pass isPermitted(0).
	 */
	public List<MessageHeader> headers = null;
	public String messageText;
	public String htmlText;
	public String subject;
	/**
	 * Index into the filtered headers list, not into the full header table.
	 */
	public int currentIndex;

	@Inject
	public PackageCache cacheManager2;

	@Parameter(name = "PARAMETR")
	public String messageId;

	@Parameter(name = "PARAMETR_SECOND")
	public String headerMessageId;

	public String currentMessageId;

	public MessageDetailsPresenter(Bundle intentParameters) {
		super(intentParameters);
		headers = new ArrayList<MessageHeader>();
		currentMessageId = messageId;
		// The ids read here are the @Parameter fields, so the requests are keyed by whatever
		// values they hold once super(...) has returned.
		contentPackageInfo = new PackageInfoImpl<>("MC", messageId);
		communicationStarter.addPackage(contentPackageInfo);
		headerPackageInfo = new PackageInfoImpl<>("MH", headerMessageId);
		communicationStarter.addPackage(headerPackageInfo);
	}

	public List<MessageHeader> getHeaders() {
		return headers;
	}

	public String getSubject() {
		return subject;
	}

	@Override
	public Intent createIntent(Context context) {
		// Returns null for every context.
		return null;
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	@Override
	public void export(PackageGetQuery command) throws Exception {
		// Either package may be absent from the query's cache; each null case is handled
		// separately below.
		MessageContentPackage contentPackage = (MessageContentPackage) command.getPackageCache().getPackage(contentPackageInfo);
		MessageHeaderPackage headerPackage = (MessageHeaderPackage) command.getPackageCache().getPackage(headerPackageInfo);
		if (headerPackage != null) {
			List<MessageHeader> tempHeaders = headerPackage.getData().getMessageHeaderTable();
			// Cleared before refilling so that repeated exports don't stack duplicate headers.
			headers.clear();
			for (int i = 0; i < tempHeaders.size(); i++) {
				MessageHeader currentHeader = tempHeaders.get(i);
				if (currentHeader.isPermitted(0)) {
					headers.add(currentHeader);
					if (currentHeader.getObjID().equals(messageId)) {
						// Counts only permitted headers: with a table [A not permitted, B, C] and
						// messageId C, headers becomes [B, C] and currentIndex 1.
						currentIndex = headers.size() - 1;
						currentMessageId = messageId;
					}
				}

			}
		}
		// Runs after headers are rebuilt because, on a cache hit, loadMessage takes the subject
		// from the matching header.
		loadMessage(messageId);
		if (contentPackage != null) {
			messageContents = contentPackage.getData().getMessageContentTable();
		}
	}

	@Override
	public boolean applyParameters(Bundle argsToUpdate) {
		// Drops the queued requests and queues fresh descriptors for the current ids; returns
		// false in every case.
		communicationStarter.reset();
		communicationStarter.addPackage(new PackageInfoImpl<>("MC", messageId));
		communicationStarter.addPackage(new PackageInfoImpl<>("MH", headerMessageId));
		return false;
	}

	@Override
	public boolean restoreState(Bundle argsToCompare) {
		// True only when the bundle's "PARAMETR" value equals the current messageId.
		return messageId.equals(argsToCompare.getString("PARAMETR"));
	}

	@Override
	public WindowDescription createRequest() {
		// The window id 55 is the value the fragment also returns from getFormId.
		return new WindowDescription(55, messageId);
	}

	public void loadMessage(String messageId) throws Exception {
		PackageInfoImpl contentPackageInfo = new PackageInfoImpl<>("MC", messageId);
		// Checked against the injected cacheManager2, not the cache of the query passed to export.
		if (cacheManager2.getCachedPackage(contentPackageInfo) == null) {
			// On a miss only the id and the outgoing request change; subject and content fields
			// keep their earlier values until the response arrives through the communication
			// handler.
			this.messageId = messageId;
			PackageGetQuery command = new PackageGetQuery();
			command.queryListener = getCommunicationHandler();
			command.addPackageInfo(contentPackageInfo);
			command.sendRequest(false);
		} else {
			// On a hit the fields are copied only from a header whose id matches; if none matches,
			// nothing changes.
			for (MessageHeader currentHeader : headers) {
				if (currentHeader.getObjID().equals(messageId)) {
					messageContents = ((MessageContentPackage) cacheManager2.getCachedPackage(contentPackageInfo)).getData().getMessageContentTable();
					// Only the first row of the content table is read.
					MessageContent messageContent = messageContents.get(0);
					subject = currentHeader.getSubject();
					htmlText = messageContent.getHTMLContent();
					// messageText is refreshed only when the HTML is empty; otherwise it may hold
					// an earlier message's text, which the fragment ignores because it shows HTML
					// first.
					if (TextUtils.isEmpty(htmlText)) {
						messageText = messageContent.getMessageContent();
					}
					currentMessageId = messageId;
				}
			}
		}
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public String getMessageText() {
		return messageText;
	}

	public String getHtmlText() {
		return htmlText;
	}
}
