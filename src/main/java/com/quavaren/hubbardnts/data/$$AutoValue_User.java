/*
 * Holds a required list of user info entries and an optional list of rewards. equals and hashCode
 * treat a null rewards list as matching only another null.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;

abstract class $$AutoValue_User extends User {

  private final List<User.UserInfo> users;

  private final List<Reward> rewards;

  $$AutoValue_User(
      List<User.UserInfo> users,
      List<Reward> rewards) {
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
    // Rewards is assigned without a check, so it may be null, and callers of getRewards must allow
    // for that.
    this.rewards = rewards;
  }

  @Override
  List<User.UserInfo> getUsers() {
    return users;
  }

  @Override
  public List<Reward> getRewards() {
    return rewards;
  }

  @Override
  public String toString() {
    return "User{"
        + "users=" + users + ", "
        + "rewards=" + rewards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // users is compared directly because the constructor refused null. rewards takes the
      // null-safe path.
      return this.users.equals(that.getUsers())
          && ((this.rewards == null) ? (that.getRewards() == null) : this.rewards.equals(that.getRewards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.users.hashCode();
    h$ *= 1000003;
    // A null rewards list contributes 0 to the hash.
    h$ ^= (rewards == null) ? 0 : this.rewards.hashCode();
    return h$;
  }

}
