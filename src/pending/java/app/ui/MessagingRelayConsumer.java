package app.ui;

import de.garmerex.phototan.infrastructure.service.MessagingService;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessagingRelayConsumer implements Consumer {

    public final Function1 function;

    public MessagingRelayConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object t) {
        MessagingService.invokeCallback(function, t);
    }
}
