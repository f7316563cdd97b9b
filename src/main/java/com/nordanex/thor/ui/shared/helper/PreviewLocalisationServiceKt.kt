/*
 * Creates a MockK Provider whose get() returns one shared mock repository, for the preview sync
 * service.
 */
@file:JvmName("PreviewLocalisationServiceKt")

package com.nordanex.thor.ui.shared.helper

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import io.mockk.every
import io.mockk.mockk
import javax.inject.Provider

// Mocked provider that always hands out the same mocked repository
internal fun mockProviderForDuskyPublicRepository(): Provider<DuskyPublicRepository> {
    val repository = mockk<DuskyPublicRepository>()
    val mockProvider = mockk<Provider<DuskyPublicRepository>>()
    // Every get() call returns the same instance, and any call on that strict mock repository
    // throws.
    every { mockProvider.get() } returns repository
    return mockProvider
}
