/*
 * Adds lazily computed, cached results on top of the superclass's derived getters, so a successful
 * result is computed once per instance and then reused by every caller and thread. The constructor
 * only forwards the user-info and reward lists upward. Getters use double-checked locking on this:
 * a volatile read first, then a synchronized re-check before calling the superclass. Two cache
 * styles appear: a null field as the not-yet-computed marker for results that must be non-null,
 * and a separate $Memoized flag for results that may be null or are primitive.
 */
package com.quavaren.hubbardnts.data;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.util.Date;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_User extends $$AutoValue_User {

  $AutoValue_User(
      List<User.UserInfo> userInfo,
      List<Reward> rewards) {
    super(
        userInfo,
        rewards);
  }

  /**
   * Null means not yet computed; the result must be non-null, so no separate flag is needed.
   */
  private volatile ListeningStats getListeningStats;

  @Override
  public ListeningStats getListeningStats() {
    // The unsynchronized volatile read keeps later calls lock-free; the second check inside the
    // lock stops two threads that both saw null from calling the superclass twice.
    if (getListeningStats == null) {
      // Every getter locks the same monitor (this), so a slow first computation in one getter
      // blocks the first computation of the others. The monitor is reentrant, so a superclass
      // getter that calls another cached getter on the same thread does not deadlock.
      synchronized (this) {
        if (getListeningStats == null) {
          getListeningStats = super.getListeningStats();
          // A null result is rejected; because the field is then left null, the next call runs the
          // superclass getter again and throws again.
          if (getListeningStats == null) {
            throw new NullPointerException("getListeningStats() cannot return null");
          }
        }
      }
    }
    return getListeningStats;
  }

  private volatile List<SubscribedTopic> getSubscribedTopics;
  /**
   * The flag separates "computed and null" from "not computed", which lets a null result be cached
   * too.
   */
  private volatile boolean getSubscribedTopics$Memoized;

  @Override
  public List<SubscribedTopic> getSubscribedTopics() {
    if (!getSubscribedTopics$Memoized) {
      synchronized (this) {
        if (!getSubscribedTopics$Memoized) {
          getSubscribedTopics = super.getSubscribedTopics();
          // The flag is set after the value is stored; since both are volatile, a thread that
          // reads the flag as true also sees the stored value.
          getSubscribedTopics$Memoized = true;
        }
      }
    }
    return getSubscribedTopics;
  }

  private volatile String getGender;
  private volatile boolean getGender$Memoized;
  @Nullable
  @Override
  public String getGender() {
    if (!getGender$Memoized) {
      synchronized (this) {
        if (!getGender$Memoized) {
          getGender = super.getGender();
          getGender$Memoized = true;
        }
      }
    }
    return getGender;
  }

  private volatile String getRawDateOfBirth;
  private volatile boolean getRawDateOfBirth$Memoized;
  @androidx.annotation.Nullable @Override
  public String getRawDateOfBirth() {
    if (!getRawDateOfBirth$Memoized) {
      synchronized (this) {
        if (!getRawDateOfBirth$Memoized) {
          getRawDateOfBirth = super.getRawDateOfBirth();
          getRawDateOfBirth$Memoized = true;
        }
      }
    }
    return getRawDateOfBirth;
  }

  private volatile String getDateOfBirth;
  private volatile boolean getDateOfBirth$Memoized;

  @androidx.annotation.Nullable
  @Override
  public String getDateOfBirth() {
    if (!getDateOfBirth$Memoized) {
      synchronized (this) {
        if (!getDateOfBirth$Memoized) {
          getDateOfBirth = super.getDateOfBirth();
          getDateOfBirth$Memoized = true;
        }
      }
    }
    return getDateOfBirth;
  }

  private volatile String getRawJoinedDate;

  @Override
  public String getRawJoinedDate() {
    if (getRawJoinedDate == null) {
      synchronized (this) {
        if (getRawJoinedDate == null) {
          getRawJoinedDate = super.getRawJoinedDate();
          if (getRawJoinedDate == null) {
            throw new NullPointerException("getRawJoinedDate() cannot return null");
          }
        }
      }
    }
    return getRawJoinedDate;
  }

  private volatile Date getJoinedDate;

  @Override
  public Date getJoinedDate() {
    if (getJoinedDate == null) {
      synchronized (this) {
        if (getJoinedDate == null) {
          getJoinedDate = super.getJoinedDate();
          if (getJoinedDate == null) {
            throw new NullPointerException("getJoinedDate() cannot return null");
          }
        }
      }
    }
    return getJoinedDate;
  }

  private volatile Map<String, Boolean> getNotificationCategories;

  @Override
  public Map<String, Boolean> getNotificationCategories() {
    if (getNotificationCategories == null) {
      synchronized (this) {
        if (getNotificationCategories == null) {
          getNotificationCategories = super.getNotificationCategories();
          if (getNotificationCategories == null) {
            throw new NullPointerException("getNotificationCategories() cannot return null");
          }
        }
      }
    }
    return getNotificationCategories;
  }

  /**
   * A primitive boolean has no empty marker, because its default false is a real answer, so the
   * flag records whether the superclass has been asked.
   */
  private volatile boolean isRewardProfileComplete;
  private volatile boolean isRewardProfileComplete$Memoized;

  @Override
  public boolean isRewardProfileComplete() {
    if (!isRewardProfileComplete$Memoized) {
      synchronized (this) {
        if (!isRewardProfileComplete$Memoized) {
          isRewardProfileComplete = super.isRewardProfileComplete();
          isRewardProfileComplete$Memoized = true;
        }
      }
    }
    return isRewardProfileComplete;
  }

  /**
   * The same map instance is returned on every call, so changes a caller makes to it are seen by
   * every later caller.
   */
  private volatile SimpleArrayMap<String, Boolean> getOptInSelections;

  @Override
  public SimpleArrayMap<String, Boolean> getOptInSelections() {
    if (getOptInSelections == null) {
      synchronized (this) {
        if (getOptInSelections == null) {
          getOptInSelections = super.getOptInSelections();
          if (getOptInSelections == null) {
            throw new NullPointerException("getOptInSelections() cannot return null");
          }
        }
      }
    }
    return getOptInSelections;
  }

  private volatile SimpleArrayMap<String, Boolean> getNotificationCategorySelections;

  @Override
  public SimpleArrayMap<String, Boolean> getNotificationCategorySelections() {
    if (getNotificationCategorySelections == null) {
      synchronized (this) {
        if (getNotificationCategorySelections == null) {
          getNotificationCategorySelections = super.getNotificationCategorySelections();
          if (getNotificationCategorySelections == null) {
            throw new NullPointerException("getNotificationCategorySelections() cannot return null");
          }
        }
      }
    }
    return getNotificationCategorySelections;
  }

  private volatile SimpleArrayMap<String, Boolean> getPushNotificationCategorySelections;

  @Override
  public SimpleArrayMap<String, Boolean> getPushNotificationCategorySelections() {
    if (getPushNotificationCategorySelections == null) {
      synchronized (this) {
        if (getPushNotificationCategorySelections == null) {
          getPushNotificationCategorySelections = super.getPushNotificationCategorySelections();
          if (getPushNotificationCategorySelections == null) {
            throw new NullPointerException("getPushNotificationCategorySelections() cannot return null");
          }
        }
      }
    }
    return getPushNotificationCategorySelections;
  }

  /**
   * Package-private like the superclass method it overrides, yet cached under the same non-null
   * rule as the public getters.
   */
  private volatile User.UserInfo getUserInfo;

  @Override
  User.UserInfo getUserInfo() {
    if (getUserInfo == null) {
      synchronized (this) {
        if (getUserInfo == null) {
          getUserInfo = super.getUserInfo();
          if (getUserInfo == null) {
            throw new NullPointerException("getUserInfo() cannot return null");
          }
        }
      }
    }
    return getUserInfo;
  }

}
