/*
 * Builds the account popup menu from the account menu resource and shows either the login and
 * register items or the profile and logout items, depending on login state. The constructor
 * inflates the menu, keeps the four account items, then calls setLoggedIn. setLoggedIn uses those
 * stored items, so it only works after inflation. The rewards item is set visible or hidden once,
 * from showRewards.
 */
package com.quavaren.hubbardnts.player;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.popup.PopupMenu;

class AccountPopupMenu extends PopupMenu {

    private MenuItem _login;
    private MenuItem _register;
    private MenuItem _profile;
    private MenuItem _logout;

    AccountPopupMenu(Context context, View anchor, boolean loggedIn, boolean showRewards) {
        super(context, anchor);

        Menu menu = getMenu();
        getMenuInflater().inflate(R.menu.account, menu);

        _login = menu.findItem(R.id.account_menu_login);
        _register = menu.findItem(R.id.account_menu_register);
        _profile = menu.findItem(R.id.account_menu_profile);
        _logout = menu.findItem(R.id.account_menu_logout);
        // Rewards visibility is fixed here; setLoggedIn never changes it.
        menu.findItem(R.id.account_menu_rewards).setVisible(showRewards);

        setLoggedIn(loggedIn);
    }

    /**
     * The two pairs are always opposite: true shows profile and logout only, false shows login and
     * register only.
     */
    void setLoggedIn(boolean loggedIn) {
        if (loggedIn) {
            _login.setVisible(false);
            _register.setVisible(false);
            _profile.setVisible(true);
            _logout.setVisible(true);
        } else {
            _login.setVisible(true);
            _register.setVisible(true);
            _profile.setVisible(false);
            _logout.setVisible(false);
        }
    }
}
