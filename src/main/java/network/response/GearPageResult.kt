package network.response

import app.network.ApiResult

/**
 * A page of gears: {"data": {"items": [...], "total": n}, ...}.
 */
class GearPageResult<T> : ApiResult<GearPage<T>>()
