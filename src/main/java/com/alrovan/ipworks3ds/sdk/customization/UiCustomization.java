/*
 * Collects the customizations that style the challenge screens: one each for labels, the toolbar
 * and two text boxes, plus one ButtonCustomization per ButtonType in a map. The setters reject
 * null before storing anything. The getters return whatever was stored, or null when nothing was.
 */
package com.alrovan.ipworks3ds.sdk.customization;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;

import java.util.HashMap;
import java.util.Map;

/**
 * The look of the challenge screens: the customizations of labels, text boxes, the toolbar and
 * each kind of button, the background color and the position of the information zone icon.
 */
public class UiCustomization {
    public enum ButtonType {
        SUBMIT,
        CONTINUE,
        CANCEL,
        RESEND,
        OOB_OPEN_APP,
        ADDITIONAL
    }

    public enum LabelType {
        INFO_HEADER,
        INFO_TEXT,
        INFO_LABEL,
        WHY_INFO,
        WHY_INFO_TEXT,
        EXPANDABLE_INFO,
        EXPANDABLE_INFO_TEXT,
        SELECTION_LIST,
        DATA_ENTRY_LABEL,
        DATA_ENTRY_LABEL_2,
        WHITELIST,
        DEVICE_BINDING
    }

    public LabelCustomization labelCustomization;
    public TextBoxCustomization textBoxCustomization;
    /**
     * Has no setter; it is read through getTextBoxTwoCustomization and changes only when the
     * public field is assigned directly.
     */
    public TextBoxCustomization textBoxTwoCustomization;
    public ToolbarCustomization toolbarCustomization;
    /**
     * Keyed by ButtonType; setting the same type again replaces the earlier customization.
     */
    public Map<ButtonType, ButtonCustomization> buttonCustomizations = new HashMap<>();
    public String background;
    /**
     * -1 marks the position as not set; nothing here changes it except direct assignment to the
     * public field.
     */
    public int informationZoneIconPosition = -1;

    public void setButtonCustomization(ButtonCustomization buttonCustomization, ButtonType type) throws InvalidInputException {
        // Both arguments must be non-null. The message is the type's name, for example "SUBMIT"
        // when the customization is null, or "null" when the type itself is null.
        if (buttonCustomization == null || type == null) {
            throw new InvalidInputException(String.valueOf(type));
        }
        this.buttonCustomizations.put(type, buttonCustomization);
    }

    public void setLabelCustomization(LabelCustomization labelCustomization) throws InvalidInputException {
        if (labelCustomization == null) {
            // The message is the literal text "null", the same text String.valueOf gives for a
            // null argument.
            throw new InvalidInputException("null");
        }
        this.labelCustomization = labelCustomization;
    }

    public void setTextBoxCustomization(TextBoxCustomization textBoxCustomization) throws InvalidInputException {
        if (textBoxCustomization == null) {
            throw new InvalidInputException("null");
        }
        this.textBoxCustomization = textBoxCustomization;
    }

    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) throws InvalidInputException {
        if (toolbarCustomization == null) {
            throw new InvalidInputException("null");
        }
        this.toolbarCustomization = toolbarCustomization;
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public TextBoxCustomization getTextBoxTwoCustomization() {
        return textBoxTwoCustomization;
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    public ButtonCustomization getButtonCustomization(ButtonType type) {
        // Returns null for a type that was never set.
        return buttonCustomizations.get(type);
    }

    public String getBackground() {
        return background;
    }

    public int getInformationZoneIconPosition() {
        return informationZoneIconPosition;
    }
}
