/*
 * Stand-in for tablayoutniubility (com.cy.tablayoutniubility), which no registry here serves: a
 * strip of tabs in a horizontal RecyclerView over an indicator, and a fragment pager adapter that
 * also binds the tabs.
 */
package com.cy.tablayoutniubility;

public interface ITabMediator {
}
