/*
 * Turns the time between a date and now into a relative age label. ageString gives short unit
 * strings up to a week, longAgeString gives localized plural strings throughout, and past a week
 * both use one scheme: a week is seven days, a month four weeks, a year 364 days. Plural resources
 * get the count twice, once to pick the form and once to fill it in.
 */
package com.quavaren.hubbardnts.util;

import android.content.Context;

import com.quavaren.hubbardnts.R;

import java.util.Date;
import java.util.Locale;

public final class Formats {
	
	/**
	 * Captured once when the class loads, so a later change of the default locale is not picked
	 * up.
	 */
	private static final Locale DEFAULT_LOCALE = Locale.getDefault();

	private Formats() {
		throw new RuntimeException("no instances");
	}
	
	public static String ageString(Context context, Date date) {
		// A null date throws here; a future date gives a negative difference and lands in the
		// seconds branch, e.g. "-5 sec".
		long timeDiff = System.currentTimeMillis() - date.getTime();
		if (timeDiff < 60000) {
			return String.format(DEFAULT_LOCALE, "%d sec", timeDiff / 1000);
		} else if (timeDiff < 60 * 60000) {
			return String.format(DEFAULT_LOCALE, "%d min", timeDiff / 60000);
		} else if (timeDiff < 24 * 60 * 60000) {
			return String.format(DEFAULT_LOCALE, "%d hr", timeDiff / (60 * 60000));
		} else if (timeDiff < 7 * 24 * 60 * 60000) {
			return String.format(DEFAULT_LOCALE, "%d day", timeDiff / (24 * 60 * 60000));
		} else if (timeDiff < 364l * 24 * 60 * 60000) {
			int weeks = (int) (timeDiff / (7 * 24 * 60 * 60000));
			// Example: 200 days is 28 weeks, 7 months, 0 years, so months are shown; 340 days is
			// 48 weeks, 12 months, 1 year, so one year is shown.
			int months = weeks / 4;
			int years = months / 12;
			int plural;
			int leadValue;

			if (weeks < 4) {
				plural = R.plurals.time_weeks_ago;
				leadValue = weeks;
			} else if (years == 0) {
				plural = R.plurals.time_months_ago;
				leadValue = months;
			} else {
				plural = R.plurals.time_years_ago;
				leadValue = years;
			}

			return context.getResources().getQuantityString(plural, leadValue, leadValue);
		} else {
			int years = (int) (timeDiff / (364l * 24 * 60 * 60000));
			return context.getResources().getQuantityString(R.plurals.time_years_ago, years, years);
		}
	}
	
	public static String longAgeString(Context context, Date date) {
		if (null == date) {
			return null;
		}
		
		long timeDiff = System.currentTimeMillis() - date.getTime();
		int leadValue = 1;
		int plural = R.plurals.time_years_ago;
		// Future dates also fall here and read as just now.
		if (timeDiff < 60000) {
			return context.getString(R.string.time_just_now);
		} else if (timeDiff < 60 * 60000) {
			leadValue = (int) (timeDiff / 60000);
			plural = R.plurals.time_minutes_ago;
		} else if (timeDiff < 24 * 60 * 60000) {
			leadValue = (int) (timeDiff / (60 * 60000));
			plural = R.plurals.time_hours_ago;
		} else if (timeDiff < 7 * 24 * 60 * 60000) {
			leadValue = (int) (timeDiff / (24 * 60 * 60000));
			plural = R.plurals.time_days_ago;
		} else if (timeDiff < 364l * 24 * 60 * 60000) {
			int weeks = (int) (timeDiff / (7 * 24 * 60 * 60000));
			int months = weeks / 4;
			int years = months / 12;

			if (weeks < 4) {
				leadValue = weeks;
				plural = R.plurals.time_weeks_ago;
			} else if (years == 0) {
				leadValue = months;
				plural = R.plurals.time_months_ago;
			} else {
				leadValue = years;
				plural = R.plurals.time_years_ago;
			}
			
		} else {
			leadValue = (int) (timeDiff / (364l * 24 * 60 * 60000));
			plural = R.plurals.time_years_ago;
		}
		
		return context.getResources().getQuantityString(plural, leadValue, leadValue);
	}
}
