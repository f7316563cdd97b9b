package app.text;

import java.util.EventListener;

public interface UpdateListener extends EventListener {
    void onStatus(StatusEvent event);

}
