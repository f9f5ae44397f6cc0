package com.evririo.marathisongs.model;

/**
 * A video saved to the favorites: its video id in thumbnail, and its title.
 */
public class FavoriteModel extends DataAdapter {
}
