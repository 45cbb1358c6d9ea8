/*
 * Adds per-instance caching over $$AutoValue_AppConfig: each overridden getter calls its super
 * implementation only until one call succeeds, keeps that result in a volatile field and returns
 * it afterwards. The constructor forwards all of its arguments unchanged and in the same order.
 * Two caching styles are used. Getters whose result may be 0, false or null pair the value with a
 * volatile $Memoized flag. getGoogleAnalyticsId, getDfpAdUnit and getHelpLinks instead use null to
 * mean "not computed" and throw NullPointerException when super returns null. All the getters lock
 * on the same instance monitor.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;

abstract class $AutoValue_AppConfig extends $$AutoValue_AppConfig {


  $AutoValue_AppConfig(String mobileApiUrl, String mobileApiKey, String onesignalAppId, String linkColor, String highlightColor, String headerBackgroundColor, String headerBackgroundImage, int backgroundAudioTabId, List<PodcastInfo> podcasts, List<AppConfig.NotificationCategory> defaultCategories, List<AppConfig.NotificationCategory> userCategories, List<AppConfig.OptInBox> optInBoxes, String googleAnalyticsId, String dfpAdUnit, String adHashtag, String linkTarget, String playerType, String updateHash, String privacyPolicyUrl, String termsOfUseUrl, String minimumAppVersion, String minimumApiVersion, String latestAppVersion, String elementLabels, String additionalSetting1, String additionalSetting2, String additionalSetting3, String additionalSetting4, String additionalSetting5, List<AppConfig.SocialLink> footerLinks, List<AppConfig.SocialLink> otherLinks, List<AppConfig.SocialLink> shareIcons, List<AppConfig.SocialLink> commentIcons, List<AppConfig.SocialLink> facebookIcons, List<AppConfig.SocialLink> twitterIcons, List<AppConfig.SocialLink> tiktokIcons, String facebookUrl, String twitterUrl, String instagramUrl, String tiktokUrl, String youtubeUrl, String pinterestUrl, String vineUrl, String blogUrl, AppConfig.Menus drawerMenus) {
    super(mobileApiUrl, mobileApiKey, onesignalAppId, linkColor, highlightColor, headerBackgroundColor, headerBackgroundImage, backgroundAudioTabId, podcasts, defaultCategories, userCategories, optInBoxes, googleAnalyticsId, dfpAdUnit, adHashtag, linkTarget, playerType, updateHash, privacyPolicyUrl, termsOfUseUrl, minimumAppVersion, minimumApiVersion, latestAppVersion, elementLabels, additionalSetting1, additionalSetting2, additionalSetting3, additionalSetting4, additionalSetting5, footerLinks, otherLinks, shareIcons, commentIcons, facebookIcons, twitterIcons, tiktokIcons, facebookUrl, twitterUrl, instagramUrl, tiktokUrl, youtubeUrl, pinterestUrl, vineUrl, blogUrl, drawerMenus);
  }

  /**
   * The value needs a separate flag because int 0 is a valid cached color. Both fields are
   * volatile, and the value is written before the flag, so a thread that reads true also reads the
   * finished value.
   */
  private volatile boolean getLinkColor$Memoized;
  private volatile int getLinkColor;
  @Override public int getLinkColor() {
    // This is double-checked locking. The unlocked read serves the common case, and the recheck
    // inside synchronized(this) stops two concurrent first callers from both calling super. If
    // super throws, the flag stays false and the next call tries again.
    if (!getLinkColor$Memoized) {
      // Every getter here locks on this same object, so a slow first computation in one getter
      // delays the first call of the others, and outside code that synchronizes on the instance
      // also contends.
      synchronized (this) {
        if (!getLinkColor$Memoized) {
          // The constructor received linkColor as a String while this getter returns an int, so
          // the value comes only from super.getLinkColor(). It runs once per instance after it
          // first succeeds.
          getLinkColor = super.getLinkColor();
          getLinkColor$Memoized = true;
        }
      }
    }
    return getLinkColor;
  }

  /**
   * The same flag-based caching as getLinkColor, for another int that super derives.
   */
  private volatile boolean getHighlightColor$Memoized;
  private volatile int getHighlightColor;
  @Override public int getHighlightColor() {
    if (!getHighlightColor$Memoized) {
      synchronized (this) {
        if (!getHighlightColor$Memoized) {
          getHighlightColor = super.getHighlightColor();
          getHighlightColor$Memoized = true;
        }
      }
    }
    return getHighlightColor;
  }

  private volatile boolean getHeaderBackgroundColor$Memoized;
  private volatile int getHeaderBackgroundColor;
  @Override public int getHeaderBackgroundColor() {
    if (!getHeaderBackgroundColor$Memoized) {
      synchronized (this) {
        if (!getHeaderBackgroundColor$Memoized) {
          getHeaderBackgroundColor = super.getHeaderBackgroundColor();
          getHeaderBackgroundColor$Memoized = true;
        }
      }
    }
    return getHeaderBackgroundColor;
  }

  /**
   * A null image is cached like any other result because the flag, not the value, records
   * completion, so super is not called again for a missing image.
   */
  private volatile boolean getHeaderBackgroundImage$Memoized;
  private volatile String getHeaderBackgroundImage;
  @Override public String getHeaderBackgroundImage() {
    if (!getHeaderBackgroundImage$Memoized) {
      synchronized (this) {
        if (!getHeaderBackgroundImage$Memoized) {
          getHeaderBackgroundImage = super.getHeaderBackgroundImage();
          getHeaderBackgroundImage$Memoized = true;
        }
      }
    }
    return getHeaderBackgroundImage;
  }

  /**
   * No flag here: null marks "not yet computed", which works only because a null result from super
   * is rejected below.
   */
  private volatile String getGoogleAnalyticsId;
  @Override public String getGoogleAnalyticsId() {
    if (getGoogleAnalyticsId == null) {
      synchronized (this) {
        if (getGoogleAnalyticsId == null) {
          getGoogleAnalyticsId = super.getGoogleAnalyticsId();
          // The field already holds null when this throws, so it still reads as uncomputed. A
          // later call calls super again and throws again until super returns a value.
          if (getGoogleAnalyticsId == null) {
            throw new NullPointerException("getGoogleAnalyticsId() cannot return null");
          }
        }
      }
    }
    return getGoogleAnalyticsId;
  }

  /**
   * The same null-as-sentinel scheme as getGoogleAnalyticsId, so super must supply a non-null ad
   * unit.
   */
  private volatile String getDfpAdUnit;
  @Override public String getDfpAdUnit() {
    if (getDfpAdUnit == null) {
      synchronized (this) {
        if (getDfpAdUnit == null) {
          getDfpAdUnit = super.getDfpAdUnit();
          if (getDfpAdUnit == null) {
            throw new NullPointerException("getDfpAdUnit() cannot return null");
          }
        }
      }
    }
    return getDfpAdUnit;
  }

  /**
   * The social link getters use the flag scheme, so a null link is allowed and cached without
   * calling super again.
   */
  private volatile boolean getFacebookLink$Memoized;
  private volatile String getFacebookLink;
  @Override public String getFacebookLink() {
    if (!getFacebookLink$Memoized) {
      synchronized (this) {
        if (!getFacebookLink$Memoized) {
          getFacebookLink = super.getFacebookLink();
          getFacebookLink$Memoized = true;
        }
      }
    }
    return getFacebookLink;
  }

  private volatile boolean getTwitterLink$Memoized;
  private volatile String getTwitterLink;
  @Override public String getTwitterLink() {
    if (!getTwitterLink$Memoized) {
      synchronized (this) {
        if (!getTwitterLink$Memoized) {
          getTwitterLink = super.getTwitterLink();
          getTwitterLink$Memoized = true;
        }
      }
    }
    return getTwitterLink;
  }

  private volatile boolean getInstagramLink$Memoized;
  private volatile String getInstagramLink;
  @Override public String getInstagramLink() {
    if (!getInstagramLink$Memoized) {
      synchronized (this) {
        if (!getInstagramLink$Memoized) {
          getInstagramLink = super.getInstagramLink();
          getInstagramLink$Memoized = true;
        }
      }
    }
    return getInstagramLink;
  }

  private volatile boolean getYouTubeLink$Memoized;
  private volatile String getYouTubeLink;
  @Override public String getYouTubeLink() {
    if (!getYouTubeLink$Memoized) {
      synchronized (this) {
        if (!getYouTubeLink$Memoized) {
          getYouTubeLink = super.getYouTubeLink();
          getYouTubeLink$Memoized = true;
        }
      }
    }
    return getYouTubeLink;
  }

  private volatile boolean getPinterestLink$Memoized;
  private volatile String getPinterestLink;
  @Override public String getPinterestLink() {
    if (!getPinterestLink$Memoized) {
      synchronized (this) {
        if (!getPinterestLink$Memoized) {
          getPinterestLink = super.getPinterestLink();
          getPinterestLink$Memoized = true;
        }
      }
    }
    return getPinterestLink;
  }

  /**
   * Uses the same flag pattern, so a null result stays cached and is returned as null on every
   * call.
   */
  private volatile boolean getVineLink$Memoized;
  private volatile String getVineLink;
  @Override public String getVineLink() {
    if (!getVineLink$Memoized) {
      synchronized (this) {
        if (!getVineLink$Memoized) {
          getVineLink = super.getVineLink();
          getVineLink$Memoized = true;
        }
      }
    }
    return getVineLink;
  }

  private volatile boolean getBlogLink$Memoized;
  private volatile String getBlogLink;
  @Override public String getBlogLink() {
    if (!getBlogLink$Memoized) {
      synchronized (this) {
        if (!getBlogLink$Memoized) {
          getBlogLink = super.getBlogLink();
          getBlogLink$Memoized = true;
        }
      }
    }
    return getBlogLink;
  }

  /**
   * Uses the null sentinel, so super must supply a non-null list. The same list object is then
   * returned on every call, and any change to it is seen by all callers.
   */
  private volatile List<AppConfig.Link> getHelpLinks;
  @Override public List<AppConfig.Link> getHelpLinks() {
    if (getHelpLinks == null) {
      synchronized (this) {
        if (getHelpLinks == null) {
          getHelpLinks = super.getHelpLinks();
          if (getHelpLinks == null) {
            throw new NullPointerException("getHelpLinks() cannot return null");
          }
        }
      }
    }
    return getHelpLinks;
  }
}
