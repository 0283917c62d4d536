/*
 * Wraps a live stream as a feed item: toItem delegates to buildItem, which creates a
 * LiveMindfulnessItem from the stream's id and title and keeps the stream object too.
 */
package app.mindfulness4;

import app.feed.FeedItem;
import app.feed.LiveMindfulnessItem;
import app.livestream2.LiveStream;

public abstract class ItemMapper {
    
    public static final FeedItem toItem(LiveStream liveStream) {
        
        return buildItem(liveStream);
    }

    private static final FeedItem buildItem(LiveStream liveStream) {
        
        return new LiveMindfulnessItem(
                
                liveStream.getId(),
                liveStream.getTitle(),
                liveStream
                );
    }
}
