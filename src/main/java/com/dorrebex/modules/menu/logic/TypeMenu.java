package com.dorrebex.modules.menu.logic;

/**
 * How menus are laid out: as a list or as tiles.
 */
public enum TypeMenu {
    List,
    Tiles
}
