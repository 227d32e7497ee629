package ru.dorvelin.domain.model;

/**
 * Player status, published through PlayerRepository. The screens switch on the ordinal
 * (PodcastFragment, ExternalPodcastFragment, PodcastStatusHandler), so the order is part of the
 * contract: 1 error and 3/5 paused/stopped show the play icon, 4 playing and 6 seeking the pause
 * icon, 0, 2 and 7 the full player's spinner, which 4 and 8 (the track loaded) hide.
 */
public enum PlayerStatus {
    INDETERMINATE, ERROR, PREPARING, PAUSED, PLAYING, STOPPED, SEEKING, BUFFERING, BUFFERED
}
