/*
 * Declares the screen-scoped subcomponent for RFIDEditController and makes the RFID being edited
 * available for injection. When the builder is seeded with the controller, it reads the parcelable
 * stored under RFID_EDIT_DATA_OBJ_KEY in the controller's arguments and binds it as an instance,
 * so anything asking for an RFID in this component gets that card.
 */
package com.nordanex.thor.screens.rfid.edit;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.rfid.RFID;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, RFIDEditScreenModule.class})
public interface RFIDEditComponent extends ScreenComponent<RFIDEditController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDEditController> {

        @Override
        public void seedInstance(RFIDEditController instance) {
            bindRFIDCardInstance((RFID) instance.getArgs().getParcelable("RFID_EDIT_DATA_OBJ_KEY"));
        }

        @BindsInstance
        public abstract void bindRFIDCardInstance(RFID rfid);
    }
}
