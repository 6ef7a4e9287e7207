package com.sky.sea.net;

/** The footer row a list shows when it holds nothing else. */
public class CommentFootBean {
}
