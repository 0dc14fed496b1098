package models;

/**
 * The MRZ character models MrzProcessor chooses from: the two TFLite models and the detector bundle
 * that serves when neither is available. preferFirstPass puts the second model first.
 */
public final class ModelSet {
    public boolean preferFirstPass;
    public Object firstModel;
    public Object secondModel;
    public Object detector;
}
