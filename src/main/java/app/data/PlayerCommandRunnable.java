/*
 * Publishes one PlayerCommandData, built from the stored command and data, through the
 * repository's commandSubject each time run() is called. The fields are only stored at
 * construction, and nothing is built or sent until run().
 */
package app.data;

import java.io.Serializable;

import k.c.z.a;

import ru.dorvelin.domain.model.PlayerCommand;
import ru.dorvelin.domain.model.PlayerCommandData;

public final class PlayerCommandRunnable implements a {
    public final PlayerRepository repository;
    public final PlayerCommand command;
    public final Serializable data;

    @Override
    public final void run() {
        PlayerRepository repository = this.repository;
        PlayerCommand status = this.command;
        Serializable data = this.data;
        // The command goes into the model's status field, and the data, any Serializable, is
        // passed through as it is.
        repository.commandSubject.b(PlayerCommandData.builder()
                .status(status)
                .data(data)
                .build());
    }

    public PlayerCommandRunnable(
            PlayerRepository repository,
            PlayerCommand status,
            Serializable data
    ) {
        this.repository = repository;
        this.command = status;
        this.data = data;
    }
}
