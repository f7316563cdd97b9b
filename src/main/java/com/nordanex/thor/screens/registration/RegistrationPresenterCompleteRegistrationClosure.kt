/*
 * Combines a consents result and a terms result into one Pair without inspecting either. Consents
 * become first and terms second, so callers receive both as one value.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term

internal object RegistrationPresenterCompleteRegistrationClosure : (Result<List<Consent>>, Result<List<Term>>) -> Pair<Result<List<Consent>>,Result<List<Term>>>{
    override fun invoke(t1: Result<List<Consent>>, t2: Result<List<Term>>): Pair<Result<List<Consent>>, Result<List<Term>>> {
        return Pair(t1,t2)
    }
}
