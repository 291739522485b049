package app.ui;

import de.garmerex.phototan.infrastructure.service.MessagingService;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessagingConsumer implements Consumer {

    public final Function1 function;

    public MessagingConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object t) {
        MessagingService.invokeUpdater(function, t);
    }
}
