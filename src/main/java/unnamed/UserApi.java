package unnamed;

public interface UserApi {
    /**
     * The {stationId} placeholder matches the name given to the stationId parameter.
     */
    @bf3("app/radio/listener/{stationId}")
    @fv1("Accept: application/json")
    Object updateListener(@cv1("X-Auth-Key") String key,
                          @ni3("stationId") int stationId,
                          @g10 ListenerRequest request,
                          vn0<? super x74<ListenerResponse>> cont);

    @fv1("Accept: application/json")
    @xr1("app/radio/stations")
    Object searchStations(
            @cv1("X-Auth-Key") String key,
            @xy3("styles") String styles,
            @xy3("countries") String countries,
            @xy3("q") String query,
            vn0<? super x74<StationListResponse>> cont);

    @fv1("Accept: application/json")
    @xr1("app/radio/station/{stationId}")
    Object fetchStation(
            @cv1("X-Auth-Key") String key,
            @ni3("stationId") int stationId,
            vn0<? super x74<StationResponse>> cont);
}
