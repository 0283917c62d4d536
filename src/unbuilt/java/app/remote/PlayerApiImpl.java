/*
 * Maps playback controls onto RemoteClient calls named by capability strings and returns the
 * client's CallResult or BaseRequest unchanged. Pause and resume are both sent as a playback speed
 * change through the shared setSpeed helper: speed 0 pauses and speed 1 resumes.
 */
package app.remote;

import com.spotify.protocol.types.Empty;
import com.spotify.protocol.types.PlaybackSpeed;
import com.spotify.protocol.types.PlayerState;

import api.SessionHandle;
import client.BaseRequest;
import client.CallResult;
import client.RemoteClient;

public class PlayerApiImpl implements SessionHandle {

    private final RemoteClient connection;

    public PlayerApiImpl(RemoteClient connection) {
        this.connection = connection;
    }

    private CallResult<Empty> setSpeed(PlaybackSpeed playbackSpeed) {
        // The PlaybackSpeed object is sent as the call parameters, and the reply is typed as
        // Empty.
        return connection.call("com.spotify.set_playback_speed", playbackSpeed, Empty.class);
    }

    @Override
    public CallResult<Empty> resume() {
        return setSpeed(new PlaybackSpeed(1));
    }

    @Override
    public CallResult<PlayerState> getPlayerState() {
        return connection.call("com.spotify.get_player_state", PlayerState.class);
    }

    @Override
    public CallResult<Empty> pause() {
        return setSpeed(new PlaybackSpeed(0));
    }

    @Override
    public BaseRequest subscribeToPlayerState() {
        // Returns a subscription for PlayerState updates instead of a single call result.
        return connection.subscribe("com.spotify.player_state", PlayerState.class);
    }

    @Override
    public CallResult<Empty> skipPrevious() {
        return connection.call("com.spotify.skip_previous", Empty.class);
    }

    @Override
    public CallResult<Empty> skipNext() {
        return connection.call("com.spotify.skip_next", Empty.class);
    }
}
