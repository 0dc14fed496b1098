// Stands in for androidx.preference's Preference.SummaryProvider under its renamed name, whose
// provideSummary is renamed getSummary; provideSummary hands on to it.
package errorhandling;

import androidx.preference.Preference;

public interface ErrorHandler extends Preference.SummaryProvider<Preference> {
    CharSequence getSummary(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return getSummary(preference);
    }
}
