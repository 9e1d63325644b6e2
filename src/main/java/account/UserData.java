package account;

import viewstate.ItemListViewState;

/**
 * The user answer of the account endpoints; the fields are ItemListViewState's.
 */
public class UserData extends ItemListViewState {

}
