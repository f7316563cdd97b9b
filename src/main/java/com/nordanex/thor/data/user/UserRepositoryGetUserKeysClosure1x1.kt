package com.nordanex.thor.data.user

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.registration.RegistrationForm
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

/**
 * Collects the lower-cased last segment of each column name of the first form row.
 * */
internal object UserRepositoryGetUserKeysClosure1x1 : (Result<RegistrationForm>) -> Optional<List<String>> {
    /**
     * Empty form list makes first() throw; null data, form or columns yields an empty Optional.
     */
    override fun invoke(it: Result<RegistrationForm>) =
        it.data?.form?.first()?.columns?.map {
            try {
                // For example "User.Email" becomes "email"; a null name becomes blank and is
                // dropped by the filter.
                it.name?.split('.')?.last()?.lowercase() ?: ""
            } catch (ex: Exception) {
                ""
            }
        }?.filter { it.isNotBlank() }?.toList().toOptional()
}
