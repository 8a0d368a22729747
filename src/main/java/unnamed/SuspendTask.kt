/*
 * Packs thirty suspendable bodies into one class. caseIndex picks the body; label records where a
 * body resumes after it suspends; target and payload hold the values the body works on. A call to
 * invoke builds a fresh instance through create, passing it the scope argument and the completion,
 * and then runs invokeSuspend on that instance with ge5.a. A body that suspends stores label
 * before the suspending call and returns COROUTINE_SUSPENDED, and on resumption invokeSuspend is
 * entered again and branches on label. The bodies that overwrite target (7, 8, 12, 14, 21, 24) are
 * exactly the ones whose create either takes target from the value argument or ignores it.
 */
package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import ru.dj.android.data.model.PlaybackState
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.RepeatMode
import ru.dj.android.data.model.Track

// Several coroutine bodies share this class; caseIndex selects the one that runs.
class SuspendTask private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var label: Int,
    @JvmField var target: Any?,
    @JvmField val payload: Any?,
    completion: vn0<Any?>?,
) : zw4(2, completion), cr1<Any?, Any?, Any?> {
    /**
     * Builds a caseIndex 0 body. label starts as index, and body 0 compares it with the value of
     * owner.k() rather than using it as a resume point, because body 0 never suspends.
     */
    constructor(
        state: dx0,
        index: Int,
        callback: oq1<Int, *>,
        completion: vn0<Any?>?,
    ) : this(0, index, state, callback, completion)

    // In the repository bodies label carries the flag given here.
    constructor(
        label: Int,
        repository: PlayerRepositoryImpl,
        payload: Any?,
        completion: vn0<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, label, repository, payload, completion)

    /**
     * Used for bodies whose target is filled in afterwards by create from the value argument, or
     * is only written before being read (body 21). label starts at 0, so the first invokeSuspend
     * takes the initial branch.
     */
    constructor(
        caseIndex: Int,
        completion: vn0<Any?>?,
        payload: Any?,
    ) : this(caseIndex, 0, null, payload, completion)

    /**
     * Builds a caseIndex 2 body with the arguments swapped relative to the fields: scope goes to
     * payload and state goes to target, which matches how body 2 casts them.
     */
    constructor(
        scope: rs3,
        state: dx0,
        completion: vn0<Any?>?,
    ) : this(2, 0, state, scope, completion)

    /**
     * General form used by most create branches. label starts at 0, and caseIndex is the last
     * argument here instead of the first.
     */
    constructor(
        target: Any?,
        payload: Any?,
        completion: vn0<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, 0, target, payload, completion)

    /**
     * Entry point for every body, both on the first run and on each resumption. result is what the
     * preceding suspending call delivered, and each branch hands it to bo5.M before reading it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = ge5.a
        // Bodies compare the return of each suspending call with this marker by identity and
        // return it unchanged. The caller then knows the body is parked and will re-enter it with
        // label already advanced.
        val suspended = xp0.COROUTINE_SUSPENDED
        val payload = this.payload
        when (this.caseIndex) {
            // Body 0 makes no suspending call. It forwards owner.k() to the callback only when
            // owner.k.a() is false and the value differs from the index held in label. For
            // example, index 2 with owner.k() returning 3 invokes the callback with 3, while a
            // return of 2 invokes nothing.
            0 -> {
                bo5.M(result)
                val owner: kg3 = this.target as dx0
                if (!owner.k.a() && owner.k() != this.label) {
                    val callback = payload as oq1<Int, *>
                    callback.invoke(owner.k())
                }
                return unit
            }

            // Body 1 loads lyrics for the payload track. On label 1 the outcome arrives in result
            // and is unwrapped through field a of f84.
            1 -> {
                val owner = this.target as PlayerViewModel
                val r: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        // This guard recurs in every suspending body. A label outside the values
                        // the body itself sets is reported through j30.p, and the body returns
                        // null instead of running.
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    r = (result as f84).a
                } else {
                    bo5.M(result)
                    val track = payload as Track
                    // label is set before the call so that, if loadLyrics suspends, re-entry takes
                    // the resumption branch instead of issuing the request a second time.
                    this.label = 1
                    r = (owner.source as DataSourceImpl).loadLyrics(track.id, this)
                    if (r === suspended) {
                        return suspended
                    }
                }
                // Only a non-null value from f84.a(r) changes owner.state. Otherwise the body ends
                // without touching it.
                val error = f84.a(r)
                if (error != null) {
                    owner.state.k(null, owner.errorText(error, 2131886358))
                }
                return unit
            }

            // Body 2 passes a c92 block built around the dx0 target to ev5.c, together with the
            // rs3 scope held in payload, and finishes once that call completes.
            2 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    return unit
                }
                bo5.M(result)
                val scope = payload as rs3
                val block = c92(1, null, this.target as dx0)
                this.label = 1
                if (ev5.c(scope, block, this) === suspended) {
                    return suspended
                }
                return unit
            }

            // Body 3 never finishes normally. The first run always returns the suspension marker
            // after calling lm3.a, and resuming at label 1 throws the value qf1.c builds from
            // result.
            3 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        throw qf1.c(result)
                    }
                    j30.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                bo5.M(result)
                val source = this.target as rh2
                val argument = payload as sf
                this.label = 1
                // The return value of lm3.a is not inspected; the suspension marker is returned
                // unconditionally.
                lm3.a(source, argument, this)
                return suspended
            }

            // Body 4 runs the SuspendOperation held in target. If the outcome is not an e84
            // instance, it invokes the payload callback with no arguments.
            4 -> {
                val r: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    r = (result as f84).a
                } else {
                    bo5.M(result)
                    val operation = this.target as SuspendOperation
                    this.label = 1
                    r = operation.execute(this)
                    if (r === suspended) {
                        return suspended
                    }
                }
                if (r !is e84) {
                    (payload as mq1<*>).invoke()
                }
                return unit
            }

            // Body 5 fetches a track by the id in payload. A non-e84 result starts playback of
            // that track; a non-null f84.a(r) posts TRACK_UNAVAILABLE to owner.errors.
            5 -> {
                val owner = this.target as TrackOpener
                val r: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    r = (result as f84).a
                } else {
                    bo5.M(result)
                    val source = owner.dataSource
                    val trackId = payload as String
                    this.label = 1
                    r = (source as DataSourceImpl).getTrack(trackId, this)
                    if (r === suspended) {
                        return suspended
                    }
                }
                // This type test and the f84.a check below are evaluated independently of each
                // other, so neither branch excludes the other.
                if (r !is e84) {
                    val track = r as Track
                    val playerManager = owner.playerManager
                    val callback = PlayerCallback(9, owner)
                    // Playback is handed to f40.c on the player manager's own scope as a
                    // PlayTrackTask, with PlayerCallback(9, owner) as its callback. This body does
                    // not check the returned value for suspension, so it does not wait on it.
                    f40.c(playerManager.scope, null, null, PlayTrackTask(track, playerManager, callback, null), 3)
                }
                if (f84.a(r) != null) {
                    owner.errors.post(OpenError.TRACK_UNAVAILABLE)
                }
                return unit
            }

            // Body 6 calls yy4.d with the rs3 target, a vv2 handler wrapping the payload callback,
            // and the trailing argument 7. It completes once that call returns.
            6 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    return unit
                }
                bo5.M(result)
                val scope = this.target as rs3
                val handler = vv2(1, payload as mq1<*>)
                this.label = 1
                if (yy4.d(scope, null, handler, this, 7) === suspended) {
                    return suspended
                }
                return unit
            }

            // Body 7 starts an auxiliary job through f40.c on the vp0 target. It then takes one
            // value from the x30 channel in payload and returns it cast to mx2.
            7 -> {
                val job: s82
                val received: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Every exit from this body other than suspending calls job.g(null): after a
                    // failed resume, after a failed receive, after a failed cast, and after
                    // success.
                    job = this.target as s82
                    received = try {
                        bo5.M(result)
                        result
                    } catch (e: Throwable) {
                        job.g(null)
                        throw e
                    }
                } else {
                    bo5.M(result)
                    job = f40.c(this.target as vp0, null, null, tp(2, null), 3)
                    received = try {
                        val channel = payload as x30
                        // The job replaces target before suspending so the resumption branch can
                        // find it again. create never reads this field for body 7 because it takes
                        // target from the value argument.
                        this.target = job
                        this.label = 1
                        val value = channel.c(this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        job.g(null)
                        throw e
                    }
                }
                val item = try {
                    received as mx2
                } catch (e: Throwable) {
                    job.g(null)
                    throw e
                }
                job.g(null)
                return item
            }

            // Body 8 loops while v82.g(scope.E()) holds. Each round takes an item from owner.f and
            // then suspends in owner.b, passing the bf4 from field owner.b and the values of
            // h0(6.0f) and h0(1.0f) on owner.e. owner.g is set to null on every exit, normal or
            // exceptional.
            8 -> {
                val owner = payload as i01
                val scope: vp0
                var received: Any? = null
                var step: Int
                // step mirrors the two suspension points. Resuming at label 1 continues with the
                // received item (step 1); resuming at label 2 starts the next round (step 0).
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            j30.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.target as vp0
                        try {
                            bo5.M(result)
                        } catch (e: Throwable) {
                            owner.g = null
                            throw e
                        }
                        step = 0
                    } else {
                        scope = this.target as vp0
                        try {
                            bo5.M(result)
                        } catch (e: Throwable) {
                            owner.g = null
                            throw e
                        }
                        received = result
                        step = 1
                    }
                } else {
                    bo5.M(result)
                    scope = this.target as vp0
                    step = 0
                }
                try {
                    while (true) {
                        if (step == 0) {
                            if (!v82.g(scope.E())) {
                                break
                            }
                            val channel = owner.f as x30
                            // scope is stored in target before each suspension because locals do
                            // not survive the return of invokeSuspend.
                            this.target = scope
                            this.label = 1
                            received = channel.c(this)
                            if (received === suspended) {
                                return suspended
                            }
                            step = 1
                            continue
                        }
                        val item = received as mx2
                        val outer = (owner.e as fz0).h0(6.0f)
                        val inner = (owner.e as fz0).h0(1.0f)
                        val state = owner.b as bf4
                        this.target = scope
                        this.label = 2
                        if (owner.b(state, item, outer, inner, this) === suspended) {
                            return suspended
                        }
                        step = 0
                    }
                } catch (e: Throwable) {
                    owner.g = null
                    throw e
                }
                owner.g = null
                return unit
            }

            // Body 9 calls f on the bf4 target with b13.UserInput and the payload block, and
            // completes when that call does.
            9 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    return unit
                }
                bo5.M(result)
                val state = this.target as bf4
                val block = payload as cr1<Any?, Any?, Any?>
                this.label = 1
                if (state.f(b13.UserInput, block, this) === suspended) {
                    return suspended
                }
                return unit
            }

            // Body 10 requests tracks using the page, page size, sort order and cursor from
            // request.params. On a non-e84 result it hands the list to the pager, together with
            // the same params and request.mode.
            10 -> {
                val request = payload as PageRequest
                val params = request.params
                val owner = this.target as TracksViewModel
                val r: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    r = (result as f84).a
                } else {
                    bo5.M(result)
                    val source = owner.dataSource
                    this.label = 1
                    r = (source as DataSourceImpl).getTracks(
                        params.page,
                        params.pageSize,
                        params.sortOrder,
                        params.cursor,
                        this,
                    )
                    if (r === suspended) {
                        return suspended
                    }
                }
                if (r !is e84) {
                    owner.pager.onPageLoaded(params, request.mode, r as List<*>)
                }
                return unit
            }

            // Body 11 starts a lyrics load for the payload track. The outcome is unwrapped on
            // resumption but never used, so the body ends with unit either way.
            11 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    (result as f84).a
                    return unit
                }
                bo5.M(result)
                val source = (this.target as TracksViewModel).dataSource
                val id = (payload as Track).id
                this.label = 1
                if ((source as DataSourceImpl).loadLyrics(id, this) === suspended) {
                    return suspended
                }
                return unit
            }

            // Body 12 loops until wp0.d(scope) is false. Step 0 checks the scope and runs optimize
            // when engine.isEnabled; step 1 suspends in iy0.b(30000L, this); step 2 logs the
            // caught Exception and returns to step 0.
            12 -> {
                val scope = this.target as vp0
                var error: Exception? = null
                var step: Int
                // Resuming at label 1 means optimize finished, so the loop moves to step 1.
                // Resuming at label 2 means that call finished, so a new round starts. An
                // Exception raised by bo5.M on either path goes to the logging step.
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            j30.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        step = try {
                            bo5.M(result)
                            0
                        } catch (e: Exception) {
                            error = e
                            2
                        }
                    } else {
                        step = try {
                            bo5.M(result)
                            1
                        } catch (e: Exception) {
                            error = e
                            2
                        }
                    }
                } else {
                    bo5.M(result)
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            if (!wp0.d(scope)) {
                                return unit
                            }
                            step = try {
                                val engine = payload as OptimizationEngine
                                // A disabled engine skips optimize but still moves to step 1, so
                                // the iy0.b call happens before the next scope check.
                                if (engine.isEnabled) {
                                    this.target = scope
                                    this.label = 1
                                    if (engine.optimize(this) === suspended) {
                                        return suspended
                                    }
                                }
                                1
                            } catch (e: Exception) {
                                error = e
                                2
                            }
                        }

                        1 -> {
                            step = try {
                                this.target = scope
                                this.label = 2
                                if (iy0.b(30000L, this) === suspended) {
                                    return suspended
                                }
                                0
                            } catch (e: Exception) {
                                error = e
                                2
                            }
                        }

                        else -> {
                            // After logging, the loop returns to step 0 directly, without passing
                            // through step 1.
                            Log.e(
                                "OptimizationEngine",
                                "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043c\u043e\u043d\u0438\u0442\u043e\u0440\u0438\u043d\u0433\u0435 \u043e\u043f\u0442\u0438\u043c\u0438\u0437\u0430\u0446\u0438\u0438",
                                error,
                            )
                            step = 0
                        }
                    }
                }
            }

            // Body 13 delegates to the cr1 block in target with the gi3 payload and returns
            // whatever the block yields. If that is the suspension marker, the later resumption
            // returns result unchanged.
            13 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    return result
                }
                bo5.M(result)
                val block = this.target as cr1<Any?, Any?, Any?>
                val argument = payload as gi3
                this.label = 1
                return block.invoke(argument, this)
            }

            // Body 14 calls collectMetrics and then iy0.b(5000L, this) for as long as wp0.d(scope)
            // is true and the monitor's isMonitoring stays set. It ends with unit when either
            // check fails.
            14 -> {
                val scope = this.target as vp0
                var error: Exception? = null
                var failed: Boolean
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // An Exception coming out of the previous suspension is captured into error
                    // and failed, and the next loop pass logs it.
                    failed = try {
                        bo5.M(result)
                        false
                    } catch (e: Exception) {
                        error = e
                        true
                    }
                } else {
                    bo5.M(result)
                    failed = false
                }
                while (true) {
                    // Logging clears failed and restarts the pass, so the scope and isMonitoring
                    // checks run again before the next collectMetrics.
                    if (failed) {
                        Log.e(
                            "PerformanceMonitor",
                            "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0441\u0431\u043e\u0440\u0435 \u043c\u0435\u0442\u0440\u0438\u043a \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u0438",
                            error,
                        )
                        failed = false
                        continue
                    }
                    if (!wp0.d(scope)) {
                        break
                    }
                    val monitor = payload as PerformanceMonitor
                    // isMonitoring is read once per pass, before collectMetrics, so clearing it
                    // ends the loop on the following pass.
                    if (!monitor.isMonitoring) {
                        break
                    }
                    try {
                        monitor.collectMetrics()
                        this.target = scope
                        this.label = 1
                        if (iy0.b(5000L, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        error = e
                        failed = true
                    }
                }
                return unit
            }

            // Body 15 returns null without invoking the block when the TextClassifier target is
            // null. Otherwise it passes the classifier to the block and returns the block's
            // result, or the resumed result after a suspension.
            15 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    return result
                }
                bo5.M(result)
                val classifier = this.target as TextClassifier?
                if (classifier != null) {
                    val block = payload as cr1<Any?, Any?, Any?>
                    this.label = 1
                    return block.invoke(classifier, this)
                }
                return null
            }

            // Body 16 saves a map of positions through the store and only logs the outcome under
            // SEEK_DEBUG. Any Exception, including one surfacing from the resumed result, is
            // logged, and the body still ends with unit.
            16 -> {
                // b keeps the label as it was on entry, because this.label is overwritten with 1
                // before the save call and the later branch must still know whether this run is a
                // resumption.
                val b = this.label
                if (b != 0) {
                    if (b != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // On the first run bo5.M runs outside the try; on resumption it runs inside
                    // it. Only a resumed failure can therefore reach the exception log.
                    bo5.M(result)
                }
                try {
                    val r: Any?
                    if (b != 0) {
                        bo5.M(result)
                        r = (result as f84).a
                    } else {
                        val store = this.target as SeekPositionStore
                        val positions = payload as Map<*, *>
                        this.label = 1
                        r = store.savePositions(positions, this)
                        if (r === suspended) {
                            return suspended
                        }
                    }
                    // A non-e84 result is read as a Number and logged as an Int count. For
                    // example, 12 saved entries put 12 into the success message.
                    if (r !is e84) {
                        Log.w(
                            "SEEK_DEBUG",
                            "\u2601\ufe0f BATCH_SAVE_SUCCESS: " + (r as Number).toInt() +
                                " \u0442\u0440\u0435\u043a\u043e\u0432",
                        )
                    }
                    // This check is independent of the type test above, so it is evaluated whether
                    // or not the success line was logged.
                    val failure = f84.a(r)
                    if (failure != null) {
                        Log.w("SEEK_DEBUG", "\u274c BATCH_SAVE_ERROR: " + failure.message)
                    }
                    return unit
                } catch (e: Exception) {
                    Log.w("SEEK_DEBUG", "\u274c BATCH_SAVE_EXCEPTION: " + e.message)
                    return unit
                }
            }

            // Body 17 loads a saved position for trackId through the server request and returns it
            // as a Float?. It returns null when there is no token, when m55 is thrown, or when any
            // other Exception occurs.
            17 -> {
                val store = this.target as SeekPositionStore
                val trackId = payload as String
                val b = this.label
                if (b == 0) {
                    bo5.M(result)
                } else if (b != 1) {
                    j30.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val r: Any?
                    if (b == 0) {
                        // A null or empty token skips the request entirely and returns null
                        // without suspending.
                        val token = store.authStore.getToken()
                        if (token == null || token.length == 0) {
                            Log.w(
                                "SEEK_DEBUG",
                                "\u26a0\ufe0f SERVER_LOAD_SKIP: \u041d\u0435\u0442 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438",
                            )
                            return null
                        }
                        // The request is passed to js4.k with 2000L. A thrown m55 is handled
                        // separately from other failures below.
                        val request = ServerPositionRequest(store, token, trackId, null, 28)
                        this.label = 1
                        r = js4.k(2000L, request, this)
                        if (r === suspended) {
                            return suspended
                        }
                    } else {
                        bo5.M(result)
                        r = result
                    }
                    // The value, whether fresh or resumed, is cast to Float?, so a null from the
                    // request is returned as null.
                    return r as Float?
                } catch (e: m55) {
                    Log.w(
                        "SEEK_DEBUG",
                        "\u23f0 SERVER_LOAD_TIMEOUT: \u0422\u0440\u0435\u043a " + trackId +
                            " -> \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d \u0442\u0430\u0439\u043c\u0430\u0443\u0442",
                    )
                    return null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(
                        "SEEK_DEBUG",
                        "\u274c SERVER_LOAD_EXCEPTION: \u0422\u0440\u0435\u043a " + trackId + " -> " + e.message,
                    )
                    return null
                }
            }

            // Body 18 builds a b12 request by invoking the payload provider, then calls a on the
            // target cast to a34 and returns its result directly, in the same way as body 13.
            18 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    return result
                }
                bo5.M(result)
                val source = this.target as y02
                val request = (payload as mq1<*>).invoke() as b12
                this.label = 1
                return (source as a34).a(request, this)
            }

            // Body 19 removes the stored seek position for the payload track's id. The unwrapped
            // outcome is not used.
            19 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    (result as f84).a
                    return unit
                }
                bo5.M(result)
                val store = (this.target as PlayerManager).seekPositions
                val id = (payload as Track).id
                this.label = 1
                if (store.removePosition(id, this) === suspended) {
                    return suspended
                }
                return unit
            }

            // Body 20 waits for the repository's sync to return and only then writes the payload
            // PlayerUiState into uiState, so the new value is never set before sync has finished.
            20 -> {
                val manager = this.target as PlayerManager
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                } else {
                    bo5.M(result)
                    val repository = manager.repository
                    this.label = 1
                    if ((repository as PlayerRepositoryImpl).sync(this) === suspended) {
                        return suspended
                    }
                }
                manager.uiState.k(null, payload as PlayerUiState)
                return unit
            }

            // Body 21 runs reconnect, then clears isReconnecting and calls syncState whatever the
            // outcome. A failure from reconnect is held back until syncState has finished and is
            // then rethrown.
            21 -> {
                val manager = payload as PlayerManager
                val b = this.label
                var failure: Throwable? = null
                // label 1 resumes after reconnect. label 2 resumes after syncState on the success
                // path. label 3 resumes after syncState on the failure path, where the Throwable
                // stored in target is thrown.
                if (b != 0) {
                    if (b != 1) {
                        if (b != 2) {
                            if (b == 3) {
                                val error = this.target as Throwable
                                bo5.M(result)
                                throw error
                            }
                            j30.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        bo5.M(result)
                        return unit
                    }
                    try {
                        bo5.M(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    bo5.M(result)
                    try {
                        val repository = manager.repository
                        this.label = 1
                        if ((repository as PlayerRepositoryImpl).reconnect(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                manager.isReconnecting = false
                if (failure != null) {
                    // The failure is parked in target so the label 3 resumption can rethrow it
                    // after syncState. The catch is for Throwable, so any error type is delayed
                    // this way.
                    this.target = failure
                    this.label = 3
                    if (manager.syncState(this) === suspended) {
                        return suspended
                    }
                    throw failure
                }
                this.label = 2
                if (manager.syncState(this) === suspended) {
                    return suspended
                }
                return unit
            }

            // Body 22 suspends twice, first in iy0.b(750L, this) and then in getPlaybackState.
            // Afterwards it reconciles the UI loading marker for the payload trackId with the
            // fetched PlaybackState.
            22 -> {
                val trackId = payload as String
                val manager = this.target as PlayerManager
                val uiState = manager.uiState
                val b = this.label
                val r: Any?
                if (b == 2) {
                    bo5.M(result)
                    r = result
                } else {
                    if (b != 0) {
                        if (b != 1) {
                            j30.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        bo5.M(result)
                    } else {
                        bo5.M(result)
                        this.label = 1
                        if (iy0.b(750L, this) === suspended) {
                            return suspended
                        }
                    }
                    val repository = manager.repository
                    this.label = 2
                    r = (repository as PlayerRepositoryImpl).getPlaybackState(this)
                    if (r === suspended) {
                        return suspended
                    }
                }
                val state = r as PlaybackState
                val value = uiState.getValue() as PlayerUiState
                // The copy is made only while the UI still shows a TRACK load for this very
                // trackId and the player reports that same track as buffering. For example, if
                // loadingId has meanwhile changed to another id, the state is left alone.
                if (value.loadingKind == LoadingKind.TRACK && value.loadingId == trackId) {
                    val currentTrack = state.currentTrack
                    if (currentTrack?.id == trackId && state.isBuffering) {
                        val updated = PlayerUiState.copy(
                            value, false, false, null, null, null, trackId, null, 0, null, null, null, 0,
                            null, 0.0f, 0.0f, 0, 0, false, null, null, false, false, 4194268,
                        )
                        uiState.k(null, updated)
                    }
                }
                // The pending marker is cleared only when it still names this trackId, so a
                // different id stored in pendingTrackId keeps its pendingCheck.
                if (manager.pendingTrackId == trackId) {
                    manager.pendingCheck = null
                    manager.pendingTrackId = null
                }
                return unit
            }

            // Body 23 maps the UI repeat mode to RepeatMode, applies it through a RepeatModeUpdate
            // run by f40.d on ao2.a, and then stores mode in uiState. At each stage a caught
            // Exception is logged under PlayerManager and the body ends with unit.
            23 -> {
                val manager = payload as PlayerManager
                val mode = this.target as UiRepeatMode
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        bo5.M(result)
                    } catch (e: Exception) {
                        Log.e(
                            "PlayerManager",
                            "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435 \u0440\u0435\u0436\u0438\u043c\u0430 \u043f\u043e\u0432\u0442\u043e\u0440\u0430",
                            e,
                        )
                        return unit
                    }
                } else {
                    bo5.M(result)
                    try {
                        Log.d(
                            "PlayerManager",
                            "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u0440\u0435\u0436\u0438\u043c\u0430 \u043f\u043e\u0432\u0442\u043e\u0440\u0430: " + mode,
                        )
                        // Ordinals map by position: 0 to OFF, 1 to ALL, 2 to ONE. Any other
                        // ordinal throws dg0 before the repository is used.
                        val repeatMode = when (mode.ordinal) {
                            0 -> RepeatMode.OFF
                            1 -> RepeatMode.ALL
                            2 -> RepeatMode.ONE
                            else -> throw dg0()
                        }
                        val repository = manager.repository
                        this.label = 1
                        val update = RepeatModeUpdate(repeatMode, repository as PlayerRepositoryImpl, null, 12)
                        if (f40.d(ao2.a, update, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        Log.e(
                            "PlayerManager",
                            "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435 \u0440\u0435\u0436\u0438\u043c\u0430 \u043f\u043e\u0432\u0442\u043e\u0440\u0430",
                            e,
                        )
                        return unit
                    }
                }
                // uiState is rewritten only after the update has returned without an Exception,
                // because both failure paths above return early.
                try {
                    val uiState = manager.uiState
                    val updated = PlayerUiState.copy(
                        uiState.getValue() as PlayerUiState, false, false, null, null, null, null, null, 0, null,
                        null, null, 0, null, 0.0f, 0.0f, 0, 0, false, mode, null, false, false, 3932159,
                    )
                    uiState.k(null, updated)
                    return unit
                } catch (e: Exception) {
                    Log.e(
                        "PlayerManager",
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435 \u0440\u0435\u0436\u0438\u043c\u0430 \u043f\u043e\u0432\u0442\u043e\u0440\u0430",
                        e,
                    )
                    return unit
                }
            }

            // Body 24 stops the session and then the repository, swallowing any Throwable from
            // either call or from the resumed result. It then clears activeSource, autoPlay and
            // activeQueue and publishes an IDLE status.
            24 -> {
                val manager = payload as PlayerManager
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        bo5.M(result)
                    } catch (e: Throwable) {
                    }
                } else {
                    bo5.M(result)
                    try {
                        manager.session.stop()
                    } catch (e: Throwable) {
                    }
                    try {
                        val repository = manager.repository
                        this.target = null
                        this.label = 1
                        if ((repository as PlayerRepositoryImpl).stop(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                // This reset runs on every path that reaches it, whether the stops succeeded or
                // failed.
                manager.activeSource = null
                manager.autoPlay = false
                manager.activeQueue = null
                val uiState = manager.uiState
                val updated = PlayerUiState.copy(
                    uiState.getValue() as PlayerUiState, false, false, null, null, null, null, null, 0, null, null,
                    null, 0, PlayerStatus.IDLE, 0.0f, 0.0f, 0, 0, false, null, null, false, false, 4190172,
                )
                uiState.k(null, updated)
                return unit
            }

            // Body 25 never suspends. Here label serves as a flag: 1 when positive, 0 otherwise.
            // The flag is passed with trackId to resolveTrack and rememberTrack.
            25 -> {
                val trackId = payload as String
                val repository = this.target as PlayerRepositoryImpl
                bo5.M(result)
                var flag = 0
                if (this.label > 0) {
                    flag = 1
                }
                // Only a resolved track is made current and remembered. A null leaves the queue
                // untouched and is returned as is.
                val track = repository.resolveTrack(flag, trackId, null)
                if (track != null) {
                    repository.queue.setCurrentTrack(track)
                    repository.rememberTrack(flag, trackId)
                    return track
                }
                return null
            }

            // Body 26 works like body 25 but never returns null. When resolveTrack yields null,
            // the payload track itself becomes current, and rememberTrack is always called with
            // its id.
            26 -> {
                val repository = this.target as PlayerRepositoryImpl
                val track = payload as Track
                bo5.M(result)
                var flag = 0
                if (this.label > 0) {
                    flag = 1
                }
                var resolved = repository.resolveTrack(flag, track.id, track)
                if (resolved == null) {
                    resolved = track
                }
                repository.queue.setCurrentTrack(resolved)
                repository.rememberTrack(flag, track.id)
                return resolved
            }

            // Body 27 reloads the playlists, stores them in the view model, and reselects the
            // entry whose id matches the payload playlist, so the selection points at the instance
            // from the new list.
            27 -> {
                val owner = this.target as PlaylistsViewModel
                val r: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    r = (result as f84).a
                } else {
                    bo5.M(result)
                    val source = owner.dataSource
                    this.label = 1
                    r = (source as DataSourceImpl).getPlaylists(this)
                    if (r === suspended) {
                        return suspended
                    }
                }
                val playlist = payload as Playlist
                // r is treated as the list only when f84.a(r) is null; otherwise nothing changes.
                // If no entry matches, the list is still stored but nothing is selected. With
                // duplicate ids, the first match wins.
                if (f84.a(r) == null) {
                    val list = r as List<*>
                    owner.setPlaylists(list)
                    var match: Any? = null
                    for (item in list) {
                        if ((item as Playlist).id == playlist.id) {
                            match = item
                            break
                        }
                    }
                    val updated = match as Playlist?
                    if (updated != null) {
                        owner.selectPlaylist(updated)
                    }
                    return unit
                }
                return unit
            }

            // Body 28 calls b on the a34 target with the b12 payload and 1, returning its result
            // or, after a suspension, the resumed result.
            28 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    return result
                }
                bo5.M(result)
                val source = this.target as a34
                val request = payload as b12
                this.label = 1
                return source.b(request, 1, this)
            }

            else -> {
                // The default body, created as caseIndex 29, passes the flow read from owner.z and
                // a k41 collector bound to owner and scope to lm4.k. It returns the suspension
                // marker unconditionally and ends with unit once resumed.
                if (this.label != 0) {
                    if (this.label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(result)
                    return unit
                }
                bo5.M(result)
                val scope = this.target as vp0
                val owner = payload as l94
                val flow = (owner.z as qz2).a
                val collector = k41(owner, scope, 7)
                this.label = 1
                lm4.k(flow, collector, this)
                return suspended
            }
        }
    }

    /**
     * Builds a fresh instance with the same caseIndex and captured inputs, with completion as its
     * continuation. For bodies 6, 7, 8, 12, 14, 24 and the default, value becomes target; the
     * other branches reuse this.target.
     */
    override fun create(value: Any?, completion: vn0<*>): vn0<ge5> {
        val payload = this.payload
        val continuation = completion as vn0<Any?>
        return when (this.caseIndex) {
            // Body 0 carries its index over through label, because that constructor stores it
            // there.
            0 -> SuspendTask(this.target as dx0, this.label, payload as oq1<Int, *>, continuation)
            1 -> SuspendTask(this.target as PlayerViewModel, payload as Track, continuation, 1)
            2 -> SuspendTask(payload as rs3, this.target as dx0, continuation)
            3 -> SuspendTask(this.target as rh2, payload as sf, continuation, 3)
            4 -> SuspendTask(this.target as SuspendOperation, payload as mq1<*>, continuation, 4)
            5 -> SuspendTask(this.target as TrackOpener, payload as String, continuation, 5)
            6 -> {
                val task = SuspendTask(6, continuation, payload as mq1<*>)
                task.target = value
                task
            }

            7 -> {
                val task = SuspendTask(7, continuation, payload as x30)
                task.target = value
                task
            }

            8 -> {
                val task = SuspendTask(8, continuation, payload as i01)
                task.target = value
                task
            }

            9 -> SuspendTask(this.target as bf4, payload as cr1<*, *, *>, continuation, 9)
            10 -> SuspendTask(this.target as TracksViewModel, payload as PageRequest, continuation, 10)
            11 -> SuspendTask(this.target as TracksViewModel, payload as Track, continuation, 11)
            12 -> {
                val task = SuspendTask(12, continuation, payload as OptimizationEngine)
                task.target = value
                task
            }

            13 -> SuspendTask(this.target as cr1<*, *, *>, payload as gi3, continuation, 13)
            14 -> {
                val task = SuspendTask(14, continuation, payload as PerformanceMonitor)
                task.target = value
                task
            }

            15 -> SuspendTask(this.target as TextClassifier?, payload as cr1<*, *, *>, continuation, 15)
            16 -> SuspendTask(this.target as SeekPositionStore, payload as Map<*, *>, continuation, 16)
            17 -> SuspendTask(this.target as SeekPositionStore, payload as String, continuation, 17)
            18 -> SuspendTask(this.target as y02, payload as mq1<*>, continuation, 18)
            19 -> SuspendTask(this.target as PlayerManager, payload as Track, continuation, 19)
            20 -> SuspendTask(this.target as PlayerManager, payload as PlayerUiState, continuation, 20)
            21 -> SuspendTask(21, continuation, payload as PlayerManager)
            22 -> SuspendTask(this.target as PlayerManager, payload as String, continuation, 22)
            23 -> SuspendTask(this.target as UiRepeatMode, payload as PlayerManager, continuation, 23)
            24 -> {
                val task = SuspendTask(24, continuation, payload as PlayerManager)
                task.target = value
                task
            }

            // Bodies 25 and 26 carry their flag in label, so it is copied across, as it is for
            // body 0. Every other branch starts the new instance at label 0.
            25 -> SuspendTask(this.label, this.target as PlayerRepositoryImpl, payload as String, continuation, 25)
            26 -> SuspendTask(this.label, this.target as PlayerRepositoryImpl, payload as Track, continuation, 26)
            27 -> SuspendTask(this.target as PlaylistsViewModel, payload as Playlist, continuation, 27)
            28 -> SuspendTask(this.target as a34, payload as b12, continuation, 28)
            else -> {
                // The default branch is tagged 29 explicitly, so a rebuilt instance lands in the
                // else branch of invokeSuspend again.
                val task = SuspendTask(29, continuation, payload as l94)
                task.target = value
                task
            }
        }
    }

    /**
     * Starts a body from scratch: create makes a new instance from p1 and the completion p2, and
     * invokeSuspend runs it with unit as the first result. Body 0 always reports unit and body 3
     * always reports the suspension marker, whatever the run returned. Body 6 expects p1 to be an
     * rs3; the rest expect a vp0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = ge5.a
        return when (this.caseIndex) {
            0 -> {
                (create(p1 as vp0, p2 as vn0<*>) as SuspendTask).invokeSuspend(unit)
                unit
            }

            3 -> {
                (create(p1 as vp0, p2 as vn0<*>) as SuspendTask).invokeSuspend(unit)
                xp0.COROUTINE_SUSPENDED
            }

            6 -> (create(p1 as rs3, p2 as vn0<*>) as SuspendTask).invokeSuspend(unit)
            else -> (create(p1 as vp0, p2 as vn0<*>) as SuspendTask).invokeSuspend(unit)
        }
    }
}
