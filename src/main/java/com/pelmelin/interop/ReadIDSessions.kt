package com.pelmelin.interop

import nl.galtatia.mrtd.model.ReadIDSession

// Sessions of earlier results, keyed by session id, so that later flows can refer to them.
@JvmField internal val sessions = mutableMapOf<String, ReadIDSession>()
