package com.example.jingw.jingweirecyle.event;

/**
 * Posted when the server refuses the token, so that the screen sends the user to log in.
 */
public class ReLoginEventBean {
}
