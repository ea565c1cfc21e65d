/*
 * Plain holder for one short video's path, title and description.
 */
package com.talvivik.ui.shorts;

public class ShortVideoItem {

    public String videoURL,videoTitle,videoDescription;

}
