/*
 * Models a podcast feed item that TikXml maps from RSS XML and that can also be read through
 * Moshi, exposing a decoded title and a parsed publication date. newDownload derives a new
 * instance carrying a local file path and a download time. AUTOVALUE_CREATOR hands parcel reading
 * to the generated class.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.widget.binding.CleanHtmlConverter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@AutoValue
@Xml
public abstract class Episode implements Parcelable {
	/**
	 * Delegates unparceling to AutoValue_Episode.CREATOR, so the parcel layout is defined there.
	 */
	public static final Parcelable.Creator<Episode> AUTOVALUE_CREATOR = new Parcelable.Creator<Episode>() {
		@Override
		public Episode createFromParcel(Parcel parcel) {
			return AutoValue_Episode.CREATOR.createFromParcel(parcel);
		}

		@Override
		public Episode[] newArray(int size) {
			return new Episode[size];
		}
	};

	/**
	 * Locale.US lets English day and month names such as Mon and Jan parse whatever the device
	 * locale is.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
	/**
	 * Decodes HTML entities in the raw title; for example, &amp; becomes &.
	 */
	public String title() {
		return HtmlCompat.fromHtml(internalTitle()).toString();
	}

	/**
	 * Returns null, not the current time, when pubDate does not match the pattern.
	 */
	public Date date() {
		try {
			return DATE_FORMAT.parse(pubDate());
		} catch (ParseException e) {
			return null;
		}
	}

	@PropertyElement
	public abstract String description();

	@Attribute(converter = CleanHtmlConverter.class, name = "url")
	@Path("enclosure")
	public abstract String enclosure();

	@Attribute(name = "href")
	@Path("itunes:image")
	public abstract String image();

	@PropertyElement(name = "quavaren:downloadDate")
	public abstract Long downloadDate();

	@PropertyElement
	public abstract String pubDate();

	@PropertyElement(name = "title")
	abstract String internalTitle();

	/**
	 * The arguments must follow the parameter order of the AutoValue_Episode constructor. The
	 * timestamp is taken at call time, in epoch milliseconds.
	 */
	public Episode newDownload(String localPath) {
		return new AutoValue_Episode(title(), pubDate(), description(), localPath, enclosure(), System.currentTimeMillis());
	}

	public static JsonAdapter<Episode> jsonAdapter(Moshi moshi) {
		return new $AutoValue_Episode.MoshiJsonAdapter(moshi);
	}
}
