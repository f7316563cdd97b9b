/*
 * Keeps only the published contracts, in their original order; an empty input gives an empty list.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.registration.Contract

internal object DuskyPublicRepositoryGetContractsClosure : (List<Contract>) -> List<Contract> {
    override fun invoke(contracts: List<Contract>): List<Contract> =
        contracts.filter { it.isPublished }
}
