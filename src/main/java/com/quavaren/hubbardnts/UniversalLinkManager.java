/*
 * Turns incoming links into in-app screens. readUri classifies a Uri in one of two ways: by path
 * segments when the host is "app" or the second fixed host, or by path patterns when the host is
 * the station web host or absent. It stores the result in the shared fields type, id, slug, link
 * and source. showIntentLink then dispatches on those fields to MainActivity and clears them, so a
 * read must come before each show. showLink chains the two, and sends unrecognised links to
 * startOtherActivity, which prefers an app other than this one.
 */
package com.quavaren.hubbardnts;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.quavaren.hubbardnts.podcasts.PodcastsViewModel;
import com.quavaren.hubbardnts.repository.NewsRepository;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class UniversalLinkManager {
	private static final String TAG = UniversalLinkManager.class.getSimpleName();

	private final MainActivity mainActivity;
	private final String scheme;

	private static final String DEEP_LINK_APP = "app";
	private static final String DEEP_LINK_HOST = DEEP_LINK_APP;
	private static final String DEEP_LINK_NEWS = "sportswire";
	private static final String DEEP_LINK_NEWS2 = "top-stories";
	private static final String DEEP_LINK_PODCASTS = "podcasts";
	private static final String DEEP_LINK_LISTEN_LIVE = "listen-live";
	private static final String DEEP_LINK_LISTEN_LIVE2 = "listen";
	private static final String DEEP_LINK_PODCASTS_ON_DEMAND = "ondemand";
	private static final String DEEP_LINK_PODCASTS_ONLINE_EXCLUSIVE = "onlineexclusive";
	private static final String DEEP_LINK_PODCASTS_QUICK_CLIPS = "quickclips";
	private static final String DEEP_LINK_REWARDS = "rewards";
	private static final String DEEP_LINK_SWEEPSTAKES = "sweepstakes";
	private static final String DEEP_LINK_CONTESTS = "contests";
	private static final String DEEP_LINK_SETTINGS = "settings";
	private static final String DEEP_LINK_ALARM = "alarm";
	private static final String DEEP_LINK_OPEN_MIC = "mic-drop";
	private static final String DEEP_LINK_HELP = "help";
	private static final String DEEP_LINK_PROFILE = "profile";
	private static final String DEEP_LINK_EDIT_PROFILE = "edit";
	private static final String DEEP_LINK_REGISTER = "register";
	private static final String DEEP_LINK_FORGOT_PASSWORD = "forgot-password";
	private static final String DEEP_LINK_NOTIFICATIONS = "notifications";
	private static final String DEEP_LINK_LOGIN = "login";
	private static final String DEEP_LINK_WEB = "web";

	/**
	 * Accepted as a host alongside "app"; both hosts go through the same segment rules in readUri.
	 */
	private static final String DEEP_LINK_HOST_2 = "live.station.example";

	private static final String MAIN_NEWS = "/";

	private static final Pattern PATTERN_PODCASTS = Pattern.compile("/podcast-center/?");
	private static final Pattern PATTERN_ON_DEMAND = Pattern.compile("/on-demand/?");
	private static final Pattern PATTERN_LISTEN = Pattern.compile("/listen-live/?|/listen/?");
	private static final Pattern PATTERN_OPEN_MIC = Pattern.compile("/listen/mic-drop/?");
	/**
	 * Matches any path holding a four-digit then two-digit segment followed by a slash, e.g.
	 * "/1234/56/story"; the trailing "/.*" means "/1234/56" alone does not match.
	 */
	private static final Pattern PATTERN_POST = Pattern.compile(".*/\\d{4}/\\d{2}/.*");
	/**
	 * Applied to the last path segment; "morning-show-ondemand" yields group 1 "morning-show",
	 * which becomes the slug.
	 */
	private static final Pattern PATTERN_ON_DEMAND_SLUG = Pattern.compile("^(.+)-ondemand$");
	private static final Pattern PATTERN_HOST = Pattern.compile("(?:www\\.)?station.example");
	private static final Pattern PATTERN_SECTION = Pattern.compile("/(?:section|region|weather|traffic|categories)/.+");

	/**
	 * Link type codes; NONE means nothing was recognised, and readUri reports success as type !=
	 * NONE.
	 */
	private static final int NONE = 0;
	private static final int NEWS = 1;
	private static final int LISTEN_LIVE = 2;
	private static final int PODCASTS = 3;
	private static final int PODCASTS_ON_DEMAND = 4;
	private static final int PODCASTS_ONLINE_EXCLUSIVE = 5;
	private static final int PODCASTS_QUICK_CLIPS = 6;
	private static final int REWARDS = 7;
	private static final int SWEEPSTAKES = 8;
	private static final int CONTESTS = 9;
	private static final int SETTINGS = 10;
	private static final int ALARM = 11;
	private static final int OPEN_MIC = 12;
	private static final int HELP = 13;
	private static final int PROFILE = 14;
	private static final int WEB = 15;
	private static final int POST = 16;
	private static final int SECTION = 17;
	private static final int EDIT_PROFILE = 18;
	private static final int FORGOT_PASSWORD = 19;
	private static final int REGISTER = 20;
	private static final int NOTIFICATIONS = 21;
	private static final int LOGIN = 22;

	/**
	 * Pending link state filled by readUri and consumed by showIntentLink; id -1 means no numeric
	 * id was parsed.
	 */
	private int type;
	private int id = -1;
	private Uri link;
	private String slug;
	/**
	 * Passed to setLastDmrSource only when a reward with an id is shown; it is not cleared after
	 * showing.
	 */
	private String source;

	UniversalLinkManager(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
		// The scheme comes from a string resource and is only returned by getScheme; parsing below
		// does not compare against it.
		this.scheme = mainActivity.getString(R.string.ul_scheme);

		Log.d(TAG, "scheme: " + scheme);
	}

	String getScheme() {
		return scheme;
	}

	/**
	 * readUri always runs first, so the fields are reset even for non-VIEW intents. The result is
	 * true when the data is recognised or the action is not VIEW (e.g. a launcher start). It is
	 * false only for a VIEW intent with an unrecognised link.
	 */
	boolean readIntent(Intent intent, String source) {
		Log.d(TAG, "readIntent: " + intent);
		boolean intentLink = readUri(intent.getData(), source);
		return intentLink || !Intent.ACTION_VIEW.equals(intent.getAction());
	}

	private boolean readUri(Uri uri, String source) {
		Log.d(TAG, "readUri: " + uri);

		// Clears leftovers from a previous link that was read but never shown, so they cannot leak
		// into this one.
		type = NONE;
		id = -1;
		slug = null;
		link = null;
		this.source = source;

		if (uri != null) {
			final String host = uri.getHost();

			if (DEEP_LINK_APP.equals(host) || DEEP_LINK_HOST_2.equals(host)) {
				List<String> segments = uri.getPathSegments();

				if (segments != null && segments.size() > 0) {
					String segment = segments.get(0);

					switch (segment) {
						case DEEP_LINK_NEWS:
						case DEEP_LINK_NEWS2:
							type = NEWS;
							break;
						case DEEP_LINK_PODCASTS:
							// E.g. "podcasts/quickclips" gives PODCASTS_QUICK_CLIPS; an unknown
							// second segment still falls back to PODCASTS.
							if (segments.size() > 1) {
								switch(segments.get(1)) {
									case DEEP_LINK_PODCASTS_ON_DEMAND:
										type = PODCASTS_ON_DEMAND;
										break;
									case DEEP_LINK_PODCASTS_ONLINE_EXCLUSIVE:
										type = PODCASTS_ONLINE_EXCLUSIVE;
										break;
									case DEEP_LINK_PODCASTS_QUICK_CLIPS:
										type = PODCASTS_QUICK_CLIPS;
										break;
									default:
										type = PODCASTS;
								}
							} else {
								type = PODCASTS;
							}
							break;
						case DEEP_LINK_LISTEN_LIVE:
						case DEEP_LINK_LISTEN_LIVE2:
							if (segments.size() > 1) {
								switch (segments.get(1)) {
									case DEEP_LINK_NOTIFICATIONS:
										type = NOTIFICATIONS;
										break;
									case DEEP_LINK_REWARDS:
										// "listen/rewards/42" sets id 42. For "listen/rewards/abc"
										// the parse fails, id stays -1, and showIntentLink shows
										// the rewards list.
										if (segments.size() > 2) try {
											id = Integer.parseInt(segments.get(2));
										} catch (NumberFormatException ignored) {}
										type = REWARDS;
										break;
									case DEEP_LINK_CONTESTS:
										if (segments.size() > 2) try {
											id = Integer.parseInt(segments.get(2));
										} catch (NumberFormatException ignored) {}
										type = CONTESTS;
										break;
									case DEEP_LINK_PROFILE:
										// A third segment other than "edit" leaves type NONE, so
										// "listen/profile/x" is reported as unrecognised.
										if (segments.size() > 2) {
											if (segments.get(2).equals(DEEP_LINK_EDIT_PROFILE)) {
												type = EDIT_PROFILE;
											}
										} else {
											type = PROFILE;
										}
										break;
									case DEEP_LINK_OPEN_MIC:
										type = OPEN_MIC;
										break;
									case DEEP_LINK_HELP:
										type = HELP;
										break;
									case DEEP_LINK_REGISTER:
										type = REGISTER;
										break;
									case DEEP_LINK_FORGOT_PASSWORD:
										type = FORGOT_PASSWORD;
										break;
									case DEEP_LINK_LOGIN:
										type = LOGIN;
										break;
									default:
										type = LISTEN_LIVE;
								}
							} else {
								type = LISTEN_LIVE;
							}
							break;
						case DEEP_LINK_REWARDS:
							type = REWARDS;
							if (segments.size() > 1) try {
								id = Integer.parseInt(segments.get(1));
							} catch (NumberFormatException ignored) {}
							break;
						case DEEP_LINK_SWEEPSTAKES:
							type = SWEEPSTAKES;
							if (segments.size() > 1) try {
								id = Integer.parseInt(segments.get(1));
							} catch (NumberFormatException ignored) {}
							break;
						case DEEP_LINK_CONTESTS:
							type = CONTESTS;
							if (segments.size() > 1) try {
								id = Integer.parseInt(segments.get(1));
							} catch (NumberFormatException ignored) {}
							break;
						// Under "app/app/…" only rewards and contests are recognised; any other
						// second segment leaves type NONE.
						case DEEP_LINK_APP:
							if (segments.size() > 1) {
								switch (segments.get(1)) {
									case DEEP_LINK_REWARDS:
										type = REWARDS;
										if (segments.size() > 2) {
											try {
												id = Integer.parseInt(segments.get(2));
											} catch (NumberFormatException ignored) {
											}
										}
										break;
									case DEEP_LINK_CONTESTS:
										type = CONTESTS;
										if (segments.size() > 2) {
											try {
												id = Integer.parseInt(segments.get(2));
											} catch (NumberFormatException ignored) {
											}
										}
										break;
								}
							}
							break;
						case DEEP_LINK_SETTINGS:
							type = SETTINGS;
							break;
						case DEEP_LINK_ALARM:
							type = ALARM;
							break;
						case DEEP_LINK_OPEN_MIC:
							type = OPEN_MIC;
							break;
						case DEEP_LINK_HELP:
							type = HELP;
							break;
						case DEEP_LINK_PROFILE:
							type = PROFILE;
							break;
						case DEEP_LINK_WEB: {
							// web/<scheme>/<authority>/<path...>
							int size = segments.size();
							if (size > 2 && isWebScheme(segments.get(1))) {
								StringBuilder path = new StringBuilder();
								for (int i = 3; i < size; i++) {
									path.append("/").append(segments.get(i));
								}

								// getPathSegments drops the empty trailing segment, so a final
								// slash is restored from the raw path.
								if (uri.getPath() != null && uri.getPath().endsWith("/")) {
									path.append("/");
								}

								link = uri.buildUpon().scheme(segments.get(1)).authority(segments.get(2)).path(path.toString()).build();
								type = WEB;
							}
							break;
						}
					}
				}
			} else if (host == null || PATTERN_HOST.matcher(host).matches()) {
				link = uri;
				type = getType(uri);
			}
		}

		return type != NONE;
	}

	/**
	 * Dispatches the state left by readUri, then resets it, so a second call without a new read
	 * does nothing.
	 */
	void showIntentLink() {
		Log.d(TAG, "showIntentLink: " + type + " " + id + " " + slug + " " + link);

		switch (type) {
			case NEWS:
				mainActivity.showNews();
				break;
			case LISTEN_LIVE:
				mainActivity.showListen();
				break;
			case REWARDS:
				// Only a parsed non-negative id opens a single reward; -1, or a parsed negative
				// number like "-5", shows the list.
				if (id >= 0) {
					mainActivity.setLastDmrSource(source);
					mainActivity.showReward(id, false, false);
				} else {
					mainActivity.showRewards();
				}
				break;
			case SWEEPSTAKES:
				if (id >= 0) {
					mainActivity.showSweekstakes(id);
				} else {
					mainActivity.showSweepstakes();
				}
				break;
			case CONTESTS:
				if (id >= 0) {
					mainActivity.showContest(id);
				} else {
					mainActivity.showContests();
				}
				break;
			case PROFILE:
				mainActivity.showProfile();
				break;
			case EDIT_PROFILE:
				mainActivity.showEditProfile();
				break;
			case HELP:
				mainActivity.showHelp();
				break;
			case PODCASTS:
				mainActivity.showPodcasts();
				break;
			case PODCASTS_ON_DEMAND:
				mainActivity.showPodcasts(PodcastsViewModel.ON_DEMAND, slug);
				break;
			case PODCASTS_ONLINE_EXCLUSIVE:
				mainActivity.showPodcasts(PodcastsViewModel.EXCLUSIVE, slug);
				break;
			case PODCASTS_QUICK_CLIPS:
				mainActivity.showPodcasts(PodcastsViewModel.QUICK_CLIPS, null);
				break;
			case SETTINGS:
				mainActivity.showSettings(false);
				break;
			case ALARM:
				mainActivity.showAlarm();
				break;
			case OPEN_MIC:
				mainActivity.showOpenMic();
				break;
			case WEB:
				// BROWSABLE limits the target to activities that accept browser links; if none
				// exists, the exception is swallowed and nothing opens.
				Intent intent = new Intent(Intent.ACTION_VIEW, link);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				try {
					mainActivity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}
				break;
			case REGISTER:
				mainActivity.showRegister(false);
				break;
			case FORGOT_PASSWORD:
				mainActivity.showLogin(true, true);
				break;
			case LOGIN:
				mainActivity.showLogin(false, false);
				break;
			case POST:
				// The slug is looked up from the path at show time. If none is found, the post is
				// opened outside the app instead.
				slug = NewsRepository.findSlug(link.getPath());
				if (slug != null) {
					mainActivity.showPost(link, slug);
				} else {
					Intent view = new Intent(Intent.ACTION_VIEW, link);
					startOtherActivity(view);
				}
				break;
			case SECTION:
				List<String> segments = link.getPathSegments();
				// Needs two segments, e.g. "/section/sports" calls showNewsSection(link,
				// "section", "sports"); shorter paths open externally.
				if (segments != null && segments.size() > 1) {
					mainActivity.showNewsSection(link, segments.get(0), segments.get(1));
				} else {
					Intent view = new Intent(Intent.ACTION_VIEW, link);
					startOtherActivity(view);
				}
				break;
			case NOTIFICATIONS:
				mainActivity.showNotifications();
				break;
		}

		// source is left as is; the next readUri overwrites it.
		type = NONE;
		id = -1;
		slug = null;
		link = null;
	}

	void showLink(Uri uri, String source) {
		Log.d(TAG, "showLink: " + uri);

		// Unrecognised non-null links are handed to another app; a null uri does nothing.
		if (readUri(uri, source)) {
			showIntentLink();
		} else {
			if (uri != null) {
				Intent view = new Intent(Intent.ACTION_VIEW, uri);
				startOtherActivity(view);
			}
		}
	}

	/**
	 * Works on a copy so the caller's intent is unchanged. Clearing component and package lets the
	 * system list every matching activity, and the first one outside this package is started.
	 * Returns true when something was started.
	 */
	boolean startOtherActivity(Intent intent) {
		Log.d(TAG, "startOtherActivity:" + intent);

		Intent starter = new Intent(intent);
		starter.setComponent(null).setPackage(null);

		Log.d(TAG, "startOtherActivity: " + starter);

		PackageManager pm = mainActivity.getPackageManager();
		List<ResolveInfo> infos = pm.queryIntentActivities(starter, PackageManager.MATCH_DEFAULT_ONLY);

		for (ResolveInfo info : infos) {
			ActivityInfo ai = info.activityInfo;

			Log.d(TAG, "startOtherActivity checking: " + ai.applicationInfo.packageName + " / " + ai.name);
			if (!mainActivity.getPackageName().equals(ai.applicationInfo.packageName)) {
				starter.setComponent(new ComponentName(ai.applicationInfo.packageName, ai.name));
				mainActivity.startActivity(starter);
				return true;
			}
		}

		// Fallback for links only this app claims. It resolves the viewers of a fixed generic http
		// address and sends the original data to the first of them. The startsWith check accepts
		// https too.
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			Uri data = intent.getData();
			// Missing data gives "", which fails the startsWith check and leads to false.
			String uriScheme = data != null ? data.getScheme() : "";
			if (uriScheme != null && uriScheme.startsWith("http")) {
				// only this app handles the link, so hand it to whatever app views plain web links
				Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://appdata.example/"));
				List<ResolveInfo> viewers = pm.queryIntentActivities(web, PackageManager.MATCH_DEFAULT_ONLY);
				if (viewers.size() > 0) {
					ActivityInfo ai = viewers.get(0).activityInfo;

					Log.d(TAG, "startOtherActivity generic web viewer: " + ai.applicationInfo.packageName + " / " + ai.name);
					starter.setComponent(new ComponentName(ai.applicationInfo.packageName, ai.name));
					mainActivity.startActivity(starter);
					return true;
				}
				Log.d(TAG, "no matching generic web viewer");
			}
		}
		return false;
	}

	/**
	 * Case-insensitive, so "HTTPS" in a web deep link is accepted.
	 */
	private static boolean isWebScheme(String value) {
		return "http".equalsIgnoreCase(value) || "https".equalsIgnoreCase(value);
	}

	/**
	 * Sets slug as a side effect. The checks run in order, so a path matching an earlier pattern
	 * never reaches a later one: "/1234/56/x-ondemand" becomes POST, not PODCASTS_ON_DEMAND.
	 */
	private int getType(Uri uri) {
		slug = null;

		String path = uri.getPath();

		if (path != null) {
			if (MAIN_NEWS.equals(path)) {
				return NEWS;
			} else if (PATTERN_LISTEN.matcher(path).matches()) {
				return LISTEN_LIVE;
			} else if (PATTERN_OPEN_MIC.matcher(path).matches()) {
				return OPEN_MIC;
			} else if (PATTERN_PODCASTS.matcher(path).matches()) {
				// A non-empty "tag" query on the podcast page, e.g. "?tag=abc", selects the
				// exclusive tab with slug "abc".
				String tag = uri.getQueryParameter("tag");
				if (tag != null && tag.length() > 0) {
					slug = tag;
					return PODCASTS_ONLINE_EXCLUSIVE;
				} else {
					return PODCASTS;
				}
			} else if (PATTERN_ON_DEMAND.matcher(path).matches()) {
				return PODCASTS_ON_DEMAND;
			} else if (PATTERN_POST.matcher(path).matches()) {
				// Dated paths containing "/slide/" are deliberately reported as unrecognised.
				return !path.contains("/slide/") ? POST : NONE;
			} else {
				if (uri.getLastPathSegment() != null) {
					Matcher matcher = PATTERN_ON_DEMAND_SLUG.matcher(uri.getLastPathSegment());
					if (matcher.matches()) {
						slug = matcher.group(1);
						return PODCASTS_ON_DEMAND;
					}
				}

				if (PATTERN_SECTION.matcher(path).matches()) {
					return SECTION;
				} else {
					List<String> segments = uri.getPathSegments();
					// A lone unmatched segment such as "/some-story" is treated as a post. Deeper
					// unmatched paths such as "/a/b" return NONE.
					if (segments != null && segments.size() == 1) {
						return POST;
					} else {
						return NONE;
					}
				}
			}
		} else {
			return NONE;
		}
	}
}
