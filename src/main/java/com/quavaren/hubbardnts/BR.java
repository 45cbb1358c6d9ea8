/*
 * Gives each bindable name used in the layouts and observable models an int id, used in change
 * notifications and variable lookups. The values run consecutively from 0 to 155, so there are 156
 * ids, and they follow the names' sort order. Upper-case names come before lower-case ones, and
 * _all comes first with 0. Code should refer to these ids through the field names, because adding
 * a new name at its sorted place would shift every later number.
 */
package com.quavaren.hubbardnts;

public class BR {
  /**
   * Id 0, which androidx data binding uses to mean that every property changed, so notifyChange
   * refreshes all bound expressions rather than a single one.
   */
  public static final int _all = 0;

  /**
   * Upper-case initials sort before every lower-case name, so the four view-model names take ids 1
   * to 4, ahead of accountButtonColor at 5.
   */
  public static final int SavedArticleViewModel = 1;

  public static final int SectionFeedViewModel = 2;

  public static final int ShowStoryViewModel = 3;

  public static final int StoryFeedViewModel = 4;

  public static final int accountButtonColor = 5;

  public static final int accountTextColor = 6;

  public static final int address = 7;

  public static final int alarms = 8;

  public static final int alert = 9;

  public static final int appConfig = 10;

  public static final int article = 11;

  public static final int artworkUrl = 12;

  public static final int author = 13;

  public static final int authorImage = 14;

  public static final int authorName = 15;

  public static final int authorUrl = 16;

  public static final int buffering = 17;

  public static final int callsign = 18;

  public static final int category = 19;

  public static final int city = 20;

  public static final int completeRegistration = 21;

  public static final int confirmPassword = 22;

  public static final int content = 23;

  public static final int contest = 24;

  public static final int date = 25;

  public static final int dateOfBirth = 26;

  public static final int description = 27;

  public static final int downloadCount = 28;

  public static final int downloaded = 29;

  public static final int duration = 30;

  public static final int editAlarm = 31;

  public static final int email = 32;

  public static final int enabled = 33;

  public static final int excerpt = 34;

  public static final int facebookRegistration = 35;

  public static final int falseCheck = 36;

  public static final int featuredMedia = 37;

  public static final int firstName = 38;

  public static final int gender = 39;

  public static final int headerBackgroundImage = 40;

  public static final int headerColor = 41;

  public static final int headerLogo = 42;

  public static final int headline = 43;

  public static final int helpEmailAddress = 44;

  public static final int helpFirstName = 45;

  public static final int helpLastName = 46;

  public static final int helpQuestion = 47;

  public static final int helpUser = 48;

  public static final int highlightColor = 49;

  public static final int id = 50;

  public static final int image = 51;

  public static final int imageUrl = 52;

  public static final int isContest = 53;

  public static final int item = 54;

  /**
   * Numbered suffixes sort after the bare name, so item through item5 form the unbroken run 54 to
   * 58.
   */
  public static final int item2 = 55;

  public static final int item3 = 56;

  public static final int item4 = 57;

  public static final int item5 = 58;

  public static final int itemKey = 59;

  public static final int itemProgress = 60;

  public static final int itemTime = 61;

  public static final int joined = 62;

  public static final int lastName = 63;

  public static final int link = 64;

  public static final int linkColor = 65;

  public static final int listener = 66;

  public static final int listeningStats = 67;

  public static final int live = 68;

  public static final int loader = 69;

  public static final int loading = 70;

  public static final int loggedIn = 71;

  /**
   * Names sharing a prefix stay adjacent, such as loader, loading and loggedIn at 69 to 71, but
   * each is still a separate id.
   */
  public static final int mainNavSelection = 72;

  public static final int mediaSessionToken = 73;

  public static final int mediaSource = 74;

  public static final int mediaUrl = 75;

  public static final int meta = 76;

  public static final int micDropDescription = 77;

  public static final int micDropEnabled = 78;

  public static final int micDropTitle = 79;

  public static final int model = 80;

  public static final int moreHelpLink = 81;

  public static final int name = 82;

  public static final int newAlarm = 83;

  public static final int news = 84;

  public static final int notificationButtonColor = 85;

  public static final int notificationCount = 86;

  public static final int notificationCountBackgroundColor = 87;

  public static final int observablePostList = 88;

  public static final int offline = 89;

  public static final int optInBox = 90;

  public static final int otherContentShowing = 91;

  public static final int password = 92;

  public static final int phone = 93;

  public static final int photo = 94;

  public static final int playButtonColor = 95;

  public static final int playButtonOfflineColor = 96;

  public static final int playbackError = 97;

  public static final int playbackSpeed = 98;

  public static final int playbackState = 99;

  public static final int playing = 100;

  public static final int playingPodcast = 101;

  /**
   * podcastList, podcastPlayerVisible and podcastShowing (102 to 104) follow one another in sort
   * order, and a notification that carries one of these ids refers to that name alone.
   */
  public static final int podcastList = 102;

  public static final int podcastPlayerVisible = 103;

  public static final int podcastShowing = 104;

  public static final int position = 105;

  public static final int post = 106;

  public static final int postDateGmt = 107;

  public static final int postId = 108;

  public static final int previewAvailable = 109;

  public static final int reInit = 110;

  public static final int reInitSavedArticles = 111;

  public static final int recorded = 112;

  public static final int recording = 113;

  public static final int recordingTime = 114;

  public static final int refreshing = 115;

  public static final int reward = 116;

  public static final int savedArticleCountLabel = 117;

  public static final int savedArticleListEmpty = 118;

  public static final int savedArticleObservableTitle = 119;

  public static final int savedArticlesCount = 120;

  public static final int savedArticlesListShowing = 121;

  public static final int sectionFeedShowing = 122;

  public static final int sectionListTitle = 123;

  public static final int showMessage = 124;

  public static final int singleStoryShowing = 125;

  public static final int sortAvailable = 126;

  public static final int sortByName = 127;

  public static final int splashImageUrl = 128;

  public static final int splashLogo = 129;

  public static final int state = 130;

  public static final int stationName = 131;

  public static final int story = 132;

  public static final int storyFeedShowing = 133;

  public static final int subtitle = 134;

  public static final int title = 135;

  public static final int toShowFeed = 136;

  public static final int toShowOtherContent = 137;

  public static final int toShowSavedArticleList = 138;

  public static final int toShowSectionFeed = 139;

  public static final int toShowStory = 140;

  public static final int trueCheck = 141;

  public static final int twitterRegistration = 142;

  public static final int url = 143;

  public static final int userId = 144;

  public static final int userImage = 145;

  public static final int userName = 146;

  /**
   * viewModel at 147 and its suffixed forms at 148 to 154 are distinct ids, so a binding
   * registered under one does not respond to a notification carrying another.
   */
  public static final int viewModel = 147;

  public static final int viewModelAppBar = 148;

  public static final int viewModelContentMain = 149;

  public static final int viewModelMain = 150;

  public static final int viewModelMenu = 151;

  /**
   * This id (152) differs from SavedArticleViewModel at 1 because case and word order both change
   * the name.
   */
  public static final int viewModelSavedArticle = 152;

  public static final int viewModelSectionFeed = 153;

  public static final int viewModelStoryFeed = 154;

  /**
   * The highest id is 155, so any id above it matches no name in this table.
   */
  public static final int zipCode = 155;
}
